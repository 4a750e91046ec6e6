// Stand-in for androidx.databinding:databinding-runtime: the component type under the escaped name
// that part of the app's binding classes take; DataBindingComponent is one.
package androidx.databinding;

public interface uf41uf60uf61uf5b_2 {
}
