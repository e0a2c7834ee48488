/*
 * An empty Fragment subclass that adds no members or behaviour of its own.
 */
package unnamed

import androidx.fragment.app.Fragment

class BlankFragment : Fragment()
