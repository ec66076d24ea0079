/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime
 * (androidx.databinding:databinding-runtime), which the Maven registry doesn't serve.
 * The generated bindings use it as a type only; this app has no binding adapters to supply.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
