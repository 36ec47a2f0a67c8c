package androidx.databinding;

/**
 * The data-binding compiler's per-app component: it lists the instance binding adapters, and this
 * app has none.
 */
public interface DataBindingComponent {
}
