package androidx.databinding;

import android.view.View;

/**
 * Stand-in for androidx data binding's ViewDataBinding, which no registry here serves: a binding
 * keeps its root view, and the root keeps its binding as its tag.
 */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
        root.setTag(this);
    }

    public View getRoot() {
        return root;
    }

    /** The layouts bind no variables, so nothing is ever pending. */
    public void executePendingBindings() {
    }
}
