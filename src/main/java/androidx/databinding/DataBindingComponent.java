package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes where the build runs one; the app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
