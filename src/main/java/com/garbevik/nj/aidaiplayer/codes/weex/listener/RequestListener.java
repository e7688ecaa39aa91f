package com.garbevik.nj.aidaiplayer.codes.weex.listener;

/**
 * 封装数据的真正写入，监听数据写出的进度
 */
public interface RequestListener {

  /**
   * 实际写出的进度监听，它可以知道当前写出的进度，还可以判断是否已经写出完毕，
   * 如果当前item是网络最后一段，就是大家常说的，整个数据的末尾时，就可以知道
   * object数据是否已经全部写出，即 整个网络请求数据是否已经上传完毕。
   *
   * @param totalWriteSize   总大小，上传的是整个object的总大小
   * @param currentWriteSize 当前网络item写出的进度，不是总进度。
   * @param hasFinish        这个参数非常关键，即在整个数据流最后一段数据即将写出完毕时，这个参数就会是true，
   *                         它表示这个网络IO请求，已经将要结束；如果当前item写出数据大小
   *                         不能填满整个网络buffer时，这个参数也会是true。说明整个object数据已经全部写出
   *                         至服务端。
   */
  void onRequest(long totalWriteSize, long currentWriteSize, boolean hasFinish);
}
