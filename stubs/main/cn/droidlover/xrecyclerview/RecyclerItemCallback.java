// Stand-in for XRecyclerView (cn.droidlover), not served by any registry here: item click callback an adapter calls.
package cn.droidlover.xrecyclerview;

public abstract class RecyclerItemCallback<T, F> {
    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
