package androidx.recyclerview.widget;

/**
 * Base of the app's RecyclerView layout managers: the library's LayoutManager, whose child
 * geometry (decorated edges, padding, children) callers read.
 */
public abstract class OooO extends RecyclerView.LayoutManager {
}
