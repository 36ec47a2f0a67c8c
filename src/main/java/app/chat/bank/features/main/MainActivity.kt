/*
 * Starts the main screen in a fresh task and passes an optional bottom-menu item id from the
 * intent extra, through a field, into MainFragment's arguments.
 */
package app.chat.bank.features.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.chat.bank.abstracts.FragmentContainerActivity

/**
 * Контейнер главного экрана.
 */
class MainActivity : FragmentContainerActivity() {

    override fun createFragment(): Fragment {
        return MainFragment().apply {
            arguments = bundleOf(
                MainFragment.SelectedMenuItemId to selectedMenuItemId
            )
        }
    }

    private var selectedMenuItemId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the id is ready if the base class builds the fragment
        // then; extras lacking the key give 0, not null.
        selectedMenuItemId = intent.extras?.getInt(MainFragment.SelectedMenuItemId)
        super.onCreate(savedInstanceState)
    }

    companion object launcher {
        fun createIntent(
            context: Context,
            selectedMenuItemId: Int? = null
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                // Clears the existing task, so this screen becomes its root.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (selectedMenuItemId != null)
                    putExtra(MainFragment.SelectedMenuItemId, selectedMenuItemId)
            }
        }
    }
}
