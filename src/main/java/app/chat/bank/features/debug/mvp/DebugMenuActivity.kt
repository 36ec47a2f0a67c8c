/*
 * Runs a debug screen for choosing a backend server and switching feature flags. A server choice
 * is written to preferences as soon as the spinner reports it. Flag toggles go through the
 * presenter, which stores every flag and then calls restartApp so the process starts again with
 * the new values. Dependencies come from a finance component that onPreCreate first creates and
 * then uses for injection.
 */
package app.chat.bank.features.debug.mvp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseActivity
import app.chat.bank.tools.utils.PreferencesStore
import javax.inject.Inject
import kotlin.system.exitProcess
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class DebugMenuActivity : BaseActivity(R.layout.activity_debug), DebugMenuView, AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var presenterProvider: Provider<DebugMenuPresenter>

    private lateinit var prefUtils: PreferencesStore

    private lateinit var selectedServer : String

    /**
     * Keys become the spinner labels and values the URLs; mapOf keeps insertion order, so spinner
     * position i matches values.elementAt(i).
     */
    private val serverUrls = mapOf(
        "Prod" to "https://online.corp.example/",
        "Test2" to "https://test2.test.corp.example/",
        "Test2 intern" to "http://test2.corp.example/",
        "Test1" to "https://test1.test.corp.example/",
        "Test1 intern" to "http://test1-intern.corp.example/",
        "Dev" to "https://dev1.dev.corp.example/",
        "Dev intern" to "http://dev1-intern.corp.example/"
    )

    private val presenter by moxyPresenter { presenterProvider.get() }

    private lateinit var featureFlagsAdapter: FeatureFlagAdapter

    override fun onPreCreate() {
        // The component has to be created before getFinanceComponent is called for injection.
        setupComponent()
        injectDependencies()
    }

    private fun setupComponent() {
        ChatApplication.getInstance().appComponent.createFinanceComponent()
    }

    private fun injectDependencies() {
        ChatApplication.getInstance().appComponent.getFinanceComponent().injectDebugMenuActivity(this)
    }

    override fun showFeatureFlags(featureFlags: List<FeatureFlagItem>) {
        featureFlagsAdapter.submitItems(featureFlags)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "Debug menu \uD83D\uDC1E"

        prefUtils = PreferencesStore(this)

        // With nothing stored, the URL of the first entry is used.
        selectedServer = prefUtils.getString("server")
            ?: "https://online.corp.example/"

        findViewById<Button>(R.id.saveFeaturesButton).setOnClickListener {
            presenter.saveFeatures()
        }

        findViewById<Spinner>(R.id.serversSpinner).onItemSelectedListener = this

        val serversAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, serverUrls.keys.toList())
        serversAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice)

        findViewById<Spinner>(R.id.serversSpinner).adapter = serversAdapter
        // Finds the spinner row by the stored URL's position among the values, which works because
        // the keys and values lists share the same order.
        findViewById<Spinner>(R.id.serversSpinner).setSelection(serverUrls.values.indexOf(selectedServer))

        // The bound reference passes every checkbox change straight to the presenter's local flag
        // state.
        featureFlagsAdapter = FeatureFlagAdapter(presenter::onFeatureFlagClicked)

        findViewById<RecyclerView>(R.id.featureFlags).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.featureFlags).adapter = featureFlagsAdapter
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // For example, position 0 gives the first map entry's URL.
        selectedServer = serverUrls.values.elementAt(position)
        // Stored right away, separately from saveFeatures and without a restart.
        prefUtils.putString("server", selectedServer)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

    /**
     * Starts the app's launch activity in a new task, then ends this process with status 0 so
     * startup runs again.
     */
    override fun restartApp() {
        val i: Intent? = packageManager
            .getLaunchIntentForPackage(applicationContext.packageName)
        i?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        exitProcess(0)
    }

}
