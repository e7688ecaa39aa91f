/*
 * Static helpers over java.io.File for file sizes, splitting path strings, creating folders and
 * files, deleting trees and copying stream bytes into files. The write helpers build on the create
 * helpers: writeString2File uses createNewFolder and writeFileFromInputStream uses createNewFile,
 * so parent folders exist before a stream opens. Most failures are passed to L.e or printed, and
 * come back as null, false or -1, while empty path arguments throw NullPointerException.
 * writeString2File alone needs an instance.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.garbevik.nj.aidaiplayer.codes.log.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件办法类
 */
public class FileUtil {

	private static final String TAG = "FileUtil";

	/**
	 * 获取文件大小
	 * 
	 * @param realPath
	 *            实际文件地址
	 * @return 文件大小，文件不存在时为-1
	 */
	public static long getFileSize(String realPath) {
	    // -1 means missing, so an existing empty file still reads 0.
	    long fileSize = -1;
	    File file = new File(realPath);
	    if (file.exists()) {
	    	fileSize = file.length();
	    }
	    return fileSize;
	}
	
	/**
	 * 创建文件，如果没有该文件夹的就创建
	 * 
	 * @param filepath
	 *            文件地址，可以传没有后缀的文件路径，也可以传正常文件路径
	 * @return 新文件
	 */
	public static File createNewFolder(String filepath) {
	    if (TextUtils.isEmpty(filepath)) {
		throw new NullPointerException("filepath can not be null or empty");
	    }
	    File file = new File(filepath);
	    File folderFile = null;
	    int lastIndexOfSeparator = filepath.lastIndexOf(File.separator);
	    int lastIndexOfPoint = filepath.lastIndexOf(".");
	    // A dot after the last separator marks a file. For "/a/b.mp3" the separator is at 2 and
	    // the dot at 4, so the parent "/a" is made. For "/a.b/c" the separator at 4 is past the
	    // dot at 2, so the whole path is made as a folder.
	    if (lastIndexOfSeparator > lastIndexOfPoint) {
	    	// 传入文件夹路径
	    	folderFile = file;
	    } else {
	    	// 传入文件路径
	    	folderFile = new File(file.getParent());
	    }
	    if (!folderFile.exists()) {
	    	folderFile.mkdirs();
	    }
	    return file;
	}
	
	/**
	 * 字符串转文件
	 * 
	 * @param content
	 *            字符串内容
	 * @param path
	 *            写入文件路径（完整路径）
	 * @param isAppend
	 *            是否在保留原内容的基础上追加，true：保留并追加，false：覆盖原内容
	 * @return 文件路径，关闭文件失败时为null
	 */
	public String writeString2File(String content, String path, boolean isAppend) {
        if (TextUtils.isEmpty(content)) {
		throw new NullPointerException("String need to be writted can not be null or empty");
	    }
	    FileOutputStream fos = null;
	    try {
		// isAppend false truncates the file first; the bytes use the platform default charset.
		fos = new FileOutputStream(createNewFolder(path), isAppend);
		fos.write(content.getBytes());
	    } catch (Exception e) {
		path = null;
		e.printStackTrace();
	    } finally {
		try {
		    fos.flush();
		    fos.close();
		} catch (Exception e) {
			// A failed flush or close also returns null.
			path = null;
			e.printStackTrace();
		}
	    }
	    // Null on any failure, including an empty path that createNewFolder rejects inside the
	    // try.
	    return path;
	}
	
	/**
	 * 获取文件的文件名
	 * 
	 * @param filePath
	 *            文件完整路径
	 * @param withExtention
	 *            文件名称是否包括后缀名
	 * @return 文件名
	 */
	public static String getFileName(String filePath, boolean withExtention) {
	    if (TextUtils.isEmpty(filePath)) {
		throw new NullPointerException("filePath can not be null or empty");
	    }
	    // 得到最后一个“\”或“/”的位置
	    int lastIndexOfSeparator = filePath.lastIndexOf("\\");
	    if (lastIndexOfSeparator == -1) {
	    	lastIndexOfSeparator = filePath.lastIndexOf("/");
	    }
	    // 根据是否保留后缀得到文件名
	    if (withExtention) {
	    	return filePath.substring(lastIndexOfSeparator + 1);
	    } else {
	    	int lastIndexOfPoint = filePath.lastIndexOf(".");
	    	// A dot at or before the separator belongs to a folder name, so "/x.y/song" gives
	    	// "song".
	    	if (lastIndexOfPoint <= lastIndexOfSeparator) {
	    		return filePath.substring(lastIndexOfSeparator + 1);
	    	}
	    	return filePath.substring(lastIndexOfSeparator + 1, lastIndexOfPoint);
	    }
	}
	
	/**
	 * 获取文件路径
	 * 
	 * @param fileFullPath
	 *            文件的完整路径
	 * @return 文件路径
	 */
	public static String getFilePath(String fileFullPath) {
	    if (TextUtils.isEmpty(fileFullPath)) {
		throw new NullPointerException("filePath can not be null or empty");
	    }
	    // 得到最后一个“\”或“/”的位置
	    int lastIndexOfSeparator = fileFullPath.lastIndexOf("\\");
	    if (lastIndexOfSeparator == -1) {
	    	lastIndexOfSeparator = fileFullPath.lastIndexOf("/");
	    }
	    // Keeps the trailing separator, so "/x/song.mp3" gives "/x/"; a path with no separator
	    // gives "" because the index is -1.
	    return fileFullPath.substring(0, lastIndexOfSeparator + 1);
	}
	
	/**
	 * 得到SD卡路径
	 */
	public static String getSdcardPath() {
		String mLocalExternalPath = "";
		if (hasSdcard()) {
			File mExternalSdcardDir = Environment.getExternalStorageDirectory().getAbsoluteFile();
			// The trailing "/" lets a file name be appended directly; unmounted storage leaves "".
			mLocalExternalPath = mExternalSdcardDir.getAbsolutePath() + "/";
		}
		return mLocalExternalPath;
	}

	public static boolean hasSdcard() {
		String state = Environment.getExternalStorageState();
		// Read-only mounted storage counts as absent.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 创建文件夹以及文件，如果没有该文件夹的就创建，如果该文件存在就删除，再创建一个新的
	 * 
	 * @param filepath
	 *            文件路径
	 * @param isDeleteOldFile
	 *            是否删掉原有的文件
	 * @return 文件
	 */
	public static File createNewFile(String filepath, boolean isDeleteOldFile) {
	    if (TextUtils.isEmpty(filepath)) {
		throw new NullPointerException("filepath can not be null or empty");
	    }
	    File filer = null;
	    try {
		filer = new File(filepath);
		// Parent folders come first because File.createNewFile fails when the directory is
		// missing.
		if (!filer.getParentFile().exists()) {
		    filer.getParentFile().mkdirs();
		}
		if (isDeleteOldFile) {
		    if (filer.exists())
			filer.delete();
		    filer.createNewFile();
		} else {
		    if (!filer.exists())
			filer.createNewFile();
		}
	    } catch (Exception e) {
		// Errors go only to L.e, so the returned File may not exist on disk.
		L.e(TAG, e.toString());
	    }
	    return filer;
	}
	
	/**
	 * 删除单个文件或删除指定文件夹下的所有文件（包含子文件夹）
	 * 
	 * @param path
	 *            文件或文件夹路径
	 */
	public static void deleteFiles(String path) {
	    if (TextUtils.isEmpty(path)) {
		throw new NullPointerException("filepath can not be null or empty");
	    }
	    File file = new File(path);
	    if (file.exists()) {
		if (file.isFile()) {
		    file.delete();
		} else {
		    File[] contentFile = file.listFiles();
		    // Entries are deleted first because File.delete won't remove a non-empty directory; a
		    // missing path is ignored.
		    for (File subfile : contentFile) {
			deleteFiles(subfile.getAbsolutePath());
		    }
		    file.delete();
		}
	    }
	}
	
	/**
	 * 读文件内容为InputStream
	 * 
	 * @param path
	 *            文件路径
	 * @return 文件输入流，打开失败时为null
	 */
	public static InputStream readFileToInputStream(String path) {
	    // Null when the file can't be opened; otherwise the caller owns the stream and must close
	    // it.
	    InputStream assestInputStream = null;
	    try {
		File file = new File(path);
		assestInputStream = new FileInputStream(file);
	    } catch (IOException e) {
		L.e(TAG, e.toString());
	    }
	    return assestInputStream;
	}
	
	/**
	 * 根据输入文件流创建文件
	 * 
	 * @param inStream
	 *            文件输入流
	 * @param path
	 *            文件保存路径
	 * @param isDeleteOldFile
	 *            是否删掉原有文件
	 * @return 是否写入成功
	 */
	public static boolean writeFileFromInputStream(InputStream inStream, String path, boolean isDeleteOldFile) {
	    boolean result = true;
	    FileOutputStream fs = null;
	    try {
		File file = createNewFile(path, isDeleteOldFile);
		// The stream opens without append, so old content is replaced even when isDeleteOldFile is
		// false.
		fs = new FileOutputStream(file);
		byte[] buffer = new byte[1024];
		int len = 0;
		// read returns -1 at the end, and only len bytes are written each pass, so a short last
		// chunk isn't padded; inStream stays open for the caller.
		while ((len = inStream.read(buffer, 0, buffer.length)) != -1) {
		    fs.write(buffer, 0, len);
		}
		fs.close();
	    } catch (Exception e) {
		result = false;
		L.e(TAG, e.toString());
	    } finally {
		try {
		    if (fs != null) {
			fs.close();
		    }
		} catch (Exception e) {
		    L.e(TAG, e.toString());
		}
	    }
	    return result;
	}
}
