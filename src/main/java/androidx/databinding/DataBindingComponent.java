package androidx.databinding;

/**
 * What the data binding compiler generates: no layout of the app uses binding adapters that need
 * a component, so it has no members.
 */
public interface DataBindingComponent {
}
