package app.fragment;

/**
 * Implemented by every activity that hosts a BaseFragment; BaseFragment keeps the host under this
 * type. No method is called on it.
 */
public interface FragmentToActivity {
}
