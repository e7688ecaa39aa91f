package com.garbevik.nj.aidaiplayer.codes.weex.listener;

/**
 * 封装Response
 */
public interface ResponseListener {
  /**
   * 下载监听器
   * @param totalReadSize 表示的整个object写出的字节大小
   * @param currentReadSize 表示的越来越大的单次网络item大小，它可能不会写满网络item，
   *                        整个item的最后，或者最后一部分object数据，
   *                        就是OutputStream#flush()调用时。
   *
   * @param hasFinish 非常关键，表示当前数据流中最后一块数据已经调用EOF，
   *                  且与当前已经填满一个网络buffer 都可能是true。
   */
  void onResponse(long totalReadSize, long currentReadSize,boolean hasFinish);

}
