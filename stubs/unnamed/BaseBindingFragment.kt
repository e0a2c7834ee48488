// Stand-in for the payment SDK's base of its screens (the payment SDK is not served): a fragment that
// holds its view binding while its view lives.
package unnamed

import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<T : Any> : Fragment() {
    protected var _binding: T? = null
    /** Set by a screen when it makes its view; its handlers read it. */
    var binding: T
        get() = _binding!!
        protected set(value) {
            _binding = value
        }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
