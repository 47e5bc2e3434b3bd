/*
 * Three presenters drive it. ClientDataPresenter names the client through displayClient, and the
 * metric and album presenters answer the requests pushed on metricsTrigger and albumsTrigger with
 * displayMetrics and displayAlbums. Both answers are stored, and show rebuilds the single list
 * from whichever tab is selected, so switching tabs needs no reload. Taps go through open, which
 * turns a row id back into an index into the stored lists and starts an activity whose parameters
 * ParametersSerializer writes into the intent.
 */
package com.norbevia.app.presentation.front.fragment

import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbevia.app.R
import com.norbevia.app.data.util.ApiDates
import com.norbevia.app.databinding.FragmentDataBinding
import com.norbevia.app.domain.presentation.account.ListItem
import com.norbevia.app.domain.presentation.album.AlbumListPresenter
import com.norbevia.app.domain.presentation.album.AlbumListView
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.data.ClientDataPresenter
import com.norbevia.app.domain.presentation.data.ClientDataView
import com.norbevia.app.domain.presentation.metric.MetricListPresenter
import com.norbevia.app.domain.presentation.metric.MetricListView
import com.norbevia.app.domain.presentation.metric.PhotoMetric
import com.norbevia.app.domain.structure.model.Album
import com.norbevia.app.domain.structure.model.Metric
import com.norbevia.app.domain.structure.request.GetAlbumListRequest
import com.norbevia.app.domain.structure.request.GetMetricListRequest
import com.norbevia.app.presentation.front.activity.AddMetricActivity
import com.norbevia.app.presentation.front.activity.AddPhotoMetricActivity
import com.norbevia.app.presentation.front.activity.PhotoBrowseActivity
import com.norbevia.app.presentation.front.adapter.ListItemAdapter
import com.norbevia.app.presentation.front.base.BaseFragment
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import com.norbevia.app.presentation.util.extension.dateFormatter
import com.norbevia.app.presentation.util.module.ImagePicker
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The Data tab: the client's metrics (a metric tapped adds a value to it) and progress photos (a
 * photo tapped opens the browser at it; a picked image is uploaded), for the logged client or the
 * client the coach acts as.
 */
class ClientDataFragment : BaseFragment<FragmentDataBinding>(), ClientDataView, MetricListView, AlbumListView {

    override val fragmentLayout: Int
        get() = R.layout.fragment_data

    private val presenter: ClientDataPresenter by inject()
    private val metricPresenter: MetricListPresenter by inject()
    private val albumPresenter: AlbumListPresenter by inject()

    /**
     * Any UserType other than IMPERSONATED counts as the client. The value is lazy, so the
     * arguments are read on first use, after the fragment is attached.
     */
    override val isClient: Boolean by lazy { get<ParametersSerializer>().read(requireArguments(), UserType::class) != UserType.IMPERSONATED }
    /**
     * Each emission asks for the metrics of clientId as it stands when reload runs.
     */
    override val metricsTrigger: PublishSubject<GetMetricListRequest> = PublishSubject.create()
    override val albumsTrigger: PublishSubject<GetAlbumListRequest> = PublishSubject.create()

    /**
     * Set only by displayClient, and null until then.
     */
    private var clientId: String? = null
    /**
     * Selects which list show renders: false for metrics, true for photos.
     */
    private var showPhotos = false
    private var metrics: List<Metric> = emptyList()
    private var photos: List<Album.Photo> = emptyList()
    /**
     * Row ids are list indexes as strings, or "add" for the upload row; open turns them back into
     * positions in metrics or photos.
     */
    private val adapter = ListItemAdapter(onClick = ::open)
    /**
     * Lazy because it needs binding and the activity. Both of its path callbacks are addPhoto, and
     * its error text appears as a short toast.
     */
    private val picker by lazy { ImagePicker(binding.photos, requireActivity(), ::addPhoto, ::addPhoto) { Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show() } }

    override fun onCreated() {
        // One RecyclerView, added in code into containerFragment, serves both tabs through the one
        // adapter.
        binding.containerFragment.addView(RecyclerView(mContext).also { it.layoutManager = LinearLayoutManager(mContext); it.adapter = adapter })
        binding.metrics.setOnClickListener { showPhotos = false; show() }
        binding.photos.setOnClickListener { showPhotos = true; show() }
        // A PublishSubject hands on only what comes after a subscription. The metric and album
        // presenters are therefore subscribed before the data presenter, which may call
        // displayClient and push requests.
        metricPresenter.subscribe(this)
        albumPresenter.subscribe(this)
        presenter.subscribe(this)
    }

    override fun onDestroying() {
        presenter.unsubscribe(this)
        metricPresenter.unsubscribe(this)
        albumPresenter.unsubscribe(this)
    }

    override fun onResume() {
        super.onResume()
        // The client reloads on every resume. The coach's view waits until displayClient has set a
        // client id, since before that there is no one to load.
        if (isClient || clientId != null) reload()
    }

    override fun displayClient(clientId: String?) {
        this.clientId = clientId
        reload()
    }

    /**
     * Metrics and albums are asked for together. Each answer redraws on its own, so one tab may
     * fill before the other.
     */
    private fun reload() {
        metricsTrigger.onNext(GetMetricListRequest(clientId))
        albumsTrigger.onNext(GetAlbumListRequest(clientId))
    }

    override fun displayMetrics(metrics: List<Metric>) {
        this.metrics = metrics
        show()
    }

    override fun displayAlbums(albums: List<Album>) {
        // All albums are flattened into one photo list in album order, and photo row ids index
        // into this flattened list.
        photos = albums.flatMap { it.photos }
        show()
    }

    private fun show() {
        val date = mContext.dateFormatter(R.string.metrics_add_dateformat).value
        // Photos tab: an "add" row first, then one row per photo with its formatted date (empty
        // when it has none) and its image URL. Metrics tab: one row per metric with its latest
        // value.
        adapter.items = if (showPhotos) listOf(ListItem.TextItem("add", getString(R.string.upload_photo_title), "", false)) +
            photos.mapIndexed { index, photo -> ListItem.TextItem("$index", photo.date?.let { date.format(ApiDates.parseISO(it)) } ?: "", photo.imageUrl, false, true) }
        else metrics.mapIndexed { index, metric ->
            val latest = metric.values?.maxByOrNull { it.date }?.let { DecimalFormat("0.##").format(it.value) + " " + metric.unit } ?: ""
            // The value with the greatest date is taken. For example, with a unit of kg, 72.5
            // shows as "72.5 kg", 70 as "70 kg" and 70.126 as "70.13 kg". A metric with no values
            // gets an empty text.
            ListItem.TextItem("$index", metric.name, latest, true)
        }
    }

    private fun open(item: ListItem) {
        // Every row built in show is a TextItem, which this cast relies on.
        val id = (item as ListItem.TextItem).id
        when {
            // On the metrics tab the id indexes metrics; the metric and a request for this client
            // go to AddMetricActivity.
            !showPhotos -> open(AddMetricActivity::class.java, metrics[id.toInt()], GetMetricListRequest(clientId))
            // The upload row opens the picker; its result comes back through onActivityResult.
            id == "add" -> picker.open()
            else -> open(PhotoBrowseActivity::class.java, PhotoBrowseFragment.Request(photos, id.toInt()))
        }
    }

    /**
     * The picked image's path is wrapped as a PhotoMetric and sent with the album request for this
     * client.
     */
    private fun addPhoto(path: String) = open(AddPhotoMetricActivity::class.java, PhotoMetric(path), GetAlbumListRequest(clientId))

    /**
     * Parameters are written into the intent by ParametersSerializer as a list, in the order
     * given.
     */
    private fun open(type: Class<*>, vararg parameters: Any) = startActivity(get<ParametersSerializer>().write(Intent(mContext, type), parameters.toList()))

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = picker.processResult(requestCode, resultCode, data)

    /**
     * This one method serves all three view interfaces.
     */
    override fun presentError(error: Throwable) = onRequestFail(error)
}
