package fragments

import android.os.Bundle

/**
 * A fragment of [host] with the state it saved, kept until it is restored into the host's registry.
 */
class FragmentRecord(val host: FragmentHostActivity, var savedState: Bundle?)
