// Stand-in for the data binding runtime (androidx.databinding.DataBindingComponent): holder of binding adapters, none here; not the real library.
package androidx.databinding;

public interface DataBindingComponent {
}
