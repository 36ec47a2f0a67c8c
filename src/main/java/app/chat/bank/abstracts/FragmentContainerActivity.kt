package app.chat.bank.abstracts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.diftechsvc.R

/**
 * An activity that only hosts the fragment its subclass creates.
 */
abstract class FragmentContainerActivity : AppCompatActivity() {

    /**
     * Called once, on the first creation; null leaves the container empty.
     */
    abstract fun createFragment(): Fragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // After recreation the fragment manager restores the hosted fragment itself.
        if (savedInstanceState == null) {
            createFragment()?.let {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, it)
                    // back goes to the hosted fragment first (its own back stack, e.g. the tabs')
                    .setPrimaryNavigationFragment(it)
                    .commit()
            }
        }
    }
}
