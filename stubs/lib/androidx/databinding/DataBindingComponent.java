// Stand-in for androidx.databinding:databinding-runtime (not served here): the component type that
// generated bindings and the mapper pass around. The app defines no binding adapters of its own.
package androidx.databinding;

public interface DataBindingComponent {
}
