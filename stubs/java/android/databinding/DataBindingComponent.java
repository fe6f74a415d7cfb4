/*
 * Stand-in for android.databinding.DataBindingComponent of the data-binding runtime library
 * (com.android.databinding:library 3.x, which no registry serves). The generated binding classes
 * pass it along; this app declares no binding adapters that need one, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
