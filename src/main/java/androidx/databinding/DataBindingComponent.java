package androidx.databinding;

/**
 * The component type that DataBindingUtil and the binding classes pass around. The data binding
 * compiler writes it for each app; this app has no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
