package cn.droidlover.xrecyclerview; public abstract class RecyclerItemCallback<T,H> {}
