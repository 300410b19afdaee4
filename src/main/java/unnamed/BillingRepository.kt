/*
 * Keeps billing state for the app and, on a separate construction path, uploads stored event
 * batches to a logging backend. The nine fields are typed Any and hold different objects depending
 * on the constructor, so each method casts them back. updatePurchases, connect and the flows
 * assume the first constructor; uploadEvents assumes the second. uploadEvents loops over batches
 * read through the guard's critical sections, groups events by transport name into log requests,
 * posts them following redirects, and then clears, counts or reschedules the events according to
 * the outcome. updatePurchases rebuilds the purchase state with selectOffer and publishes it with
 * a compare-and-set retry loop.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.er.mo.apps.mypasswords.App
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URL
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.time.Duration.Companion.milliseconds

class BillingRepository {

    /**
     * Each field's meaning depends on the constructor. With the app constructor it is a billing
     * client or a flow. With the uploader constructor it is a collaborator such as the backend
     * registry, the event store or a clock.
     */
    @JvmField val billingClient: Any
    @JvmField val connectionState: Any
    @JvmField val connectionFlow: Any
    @JvmField val readyState: Any
    @JvmField val readyFlow: Any
    @JvmField val purchaseState: Any
    @JvmField val purchaseFlow: Any
    @JvmField val eventChannel: Any
    @JvmField val eventFlow: Any

    constructor(app: App) {
        // The acknowledge key and the in-app product id are built from stored byte arrays as UTF-8
        // strings before the purchase manager that needs them is created.
        val acknowledgeKey = try {
            String(BillingKeys.acknowledgeKey, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Logging.logError(e)
            // A decoding failure is logged and turned into a NullPointerException, so an instance
            // is never built without its keys.
            throw NullPointerException()
        }

        val eventKeyCandidate = try {
            String(BillingKeys.inAppProductId, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Logging.logError(e)
            throw NullPointerException()
        }

        val subscriptionProductId = ClientUtils.decodeUtf8Constant()

        // The manager receives this repository before any of the flow fields below are assigned,
        // so it must not read them while it is being constructed.
        this.billingClient = PurchaseManager(app, this, acknowledgeKey, eventKeyCandidate, subscriptionProductId)

        // The connection state starts at 0, readiness at false and the purchase state with all
        // three details null. Writers use the *State fields and readers get the read-only *Flow
        // wrappers.
        val connection = FlowFactory.create(0)
        this.connectionState = connection
        this.connectionFlow = ReadOnlyStateFlow(connection)

        val ready = FlowFactory.create(false)
        this.readyState = ready
        this.readyFlow = ReadOnlyStateFlow(ready)

        val purchases = FlowFactory.create(PurchaseState(null, null, null))
        this.purchaseState = purchases
        this.purchaseFlow = ReadOnlyStateFlow(purchases)

        val events = SharedFlowFactory.create(1, 5, null)
        this.eventChannel = events
        this.eventFlow = ReadOnlySharedFlow(events as MutableSharedFlow)
    }

    /**
     * This constructor reuses the fields for the uploader. connectionState holds the backend
     * registry and readyState the event store. purchaseState holds the scheduler and readyFlow the
     * guard that runs critical sections. purchaseFlow holds the wall clock, eventChannel the
     * uptime clock and eventFlow the client-metrics store.
     */
    constructor(
        context: Context,
        backendRegistry: BackendRegistry,
        eventStore: EventStore,
        workScheduler: EventUploader,
        executor: Executor,
        guard: EventStore,
        clock: Clock,
        uptimeClock: Clock,
        clientHealthMetricsStore: EventStore
    ) {
        this.billingClient = context
        this.connectionState = backendRegistry
        this.readyState = eventStore
        this.purchaseState = workScheduler
        this.connectionFlow = executor
        this.readyFlow = guard
        this.purchaseFlow = clock
        this.eventChannel = uptimeClock
        this.eventFlow = clientHealthMetricsStore
    }

    /**
     * attempts is only passed on, increased by one, when the batch is rescheduled after a
     * transient failure. Every read and write of stored events goes through
     * prefs.runCriticalSection with a step object whose byte tag selects the action.
     */
    fun uploadEvents(batch: UploadContext, attempts: Int) {
        val extras = batch.extras
        val prefs = this.readyFlow as EventStore
        val backendEntryRaw = (this.connectionState as BackendRegistry).get(batch.backendName)

        // Largest server-requested wait among successful sends in this call, for example 0, then
        // 3000, then 1000 gives 3000. It is handed to RetryStep or FinishStep.
        var finalRetryMillis = 0L

        // The loop runs while the tag-0 step returns true. An empty event list from the tag-1 step
        // returns at once, without running FinishStep.
        while (prefs.runCriticalSection(FlowStep(this, batch, 0.toByte())) as Boolean) {
            val wrappedEvents = prefs.runCriticalSection(FlowStep(this, batch, 1.toByte())) as Iterable<EventWrapper>
            if (!wrappedEvents.iterator().hasNext()) {
                return
            }

            // With no backend registered for the batch's name, the result is status 3, so the
            // events are cleared below and never retried.
            val result: UploadResult = if (backendEntryRaw == null) {
                Logs.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", batch)
                UploadResult(3, -1L)
            } else run send@{
                val eventsList = ArrayList<EventRecord>()
                for (wrapper in wrappedEvents) {
                    eventsList.add(wrapper.event)
                }

                // When extras are present, one client-metrics record is appended to the events
                // being sent. The metrics are read inside a critical section and encoded as proto.
                if (extras != null) {
                    val metricsStore = this.eventFlow as EventStore
                    val metrics = prefs.runCriticalSection(EncodeStep(metricsStore, 0.toByte())) as ClientMetrics
                    val metricsBuilder = EventRecordBuilder()
                    metricsBuilder.metadata = HashMap<String, String>()
                    // The wall clock sits in purchaseFlow and the uptime clock in eventChannel
                    // under this constructor.
                    metricsBuilder.eventMillis = (this.purchaseFlow as Clock).getTime()
                    metricsBuilder.uptimeMillis = (this.eventChannel as Clock).getTime()
                    metricsBuilder.transportName = "GDT_CLIENT_METRICS"
                    val eventEncoding = EventEncoding("proto")
                    val encoder = ProtoEncoders.clientMetricsEncoder
                    val outputStream = ByteArrayOutputStream()
                    // An IOException from the encoder is swallowed, so the payload holds whatever
                    // bytes were written before the failure.
                    try {
                        encoder.encode(metrics, outputStream)
                    } catch (e: IOException) {
                    }
                    val primaryEncoded = outputStream.toByteArray()
                    metricsBuilder.encodedPayload = EventData(eventEncoding, primaryEncoded)
                    val data = metricsBuilder.build()
                    // The record is decorated by the backend and then grouped like any other
                    // event, under the GDT_CLIENT_METRICS transport name.
                    eventsList.add((backendEntryRaw as CctBackend).decorate(data))
                }

                val cctBackend = backendEntryRaw as CctBackend

                // Group the events by transport name
                val grouped = HashMap<String, ArrayList<EventRecord>>()
                // For transport names a, b, a this yields two groups, with a holding two records
                // in their original order. HashMap gives the groups no defined order.
                for (record in eventsList) {
                    val groupKey = record.transportName
                    if (!grouped.containsKey(groupKey)) {
                        val newList = ArrayList<EventRecord>()
                        newList.add(record)
                        grouped[groupKey] = newList
                    } else {
                        grouped[groupKey]!!.add(record)
                    }
                }

                val batches = ArrayList<LogRequest>()
                for ((key, eventsForBackend) in grouped) {
                    // The device and locale fields of the client info come from the first record
                    // of each group only. The request times are read once per group.
                    val firstRecord = eventsForBackend[0]
                    val requestTimeMs = cctBackend.wallClock.getTime()
                    val requestUptimeMs = cctBackend.uptimeClock.getTime()

                    val sdkVersion: Int? = firstRecord.getInteger("sdk-version")
                    val model = firstRecord.getString("model")
                    val hardware = firstRecord.getString("hardware")
                    val device = firstRecord.getString("device")
                    val product = firstRecord.getString("product")
                    val buildLogStr = firstRecord.getString("os-uild")
                    val manufacturer = firstRecord.getString("manufacturer")
                    val fingerprint = firstRecord.getString("fingerprint")
                    val country = firstRecord.getString("country")
                    val locale = firstRecord.getString("locale")
                    val mccMnc = firstRecord.getString("mcc_mnc")
                    val applicationBuild = firstRecord.getString("application_build")

                    val androidClientInfo = AndroidClientInfo(sdkVersion, model, hardware, device, product, buildLogStr, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild)
                    val clientInfo = ClientInfo(androidClientInfo)

                    // A numeric key is a log source id, anything else a log source name
                    var intValue: Int?
                    var keyForMap: String?
                    try {
                        // A key "1234" gives an id of 1234 and a null name, while "abc" gives a
                        // null id and the name "abc". Exactly one of the two is set.
                        intValue = Integer.parseInt(key)
                        keyForMap = null
                    } catch (nfe: NumberFormatException) {
                        keyForMap = key
                        intValue = null
                    }

                    val logEventBuilders = ArrayList<LogEvent>()
                    for (record in eventsForBackend) {
                        val encoded = record.encodedPayload
                        val encEncoding = encoded.encoding
                        val byteArray = encoded.bytes

                        val eventBuilder: EventBuilder
                        // A proto payload is sent as raw bytes and a json payload as a UTF-8
                        // string. Any other encoding is logged at level 5, which is Log.WARN, and
                        // skipped, so a group can end up with fewer log events, even none.
                        if (encEncoding == EventEncoding("proto")) {
                            eventBuilder = EventBuilder(1.toByte())
                            eventBuilder.sourceExtension = byteArray
                        } else {
                            if (encEncoding != EventEncoding("json")) {
                                val tag = Logs.getTag("CctTransportBackend")
                                if (Log.isLoggable(tag, 5)) {
                                    Log.w(tag, "Received event of unsupported encoding $encEncoding. Skipping...")
                                }
                                continue
                            }
                            val charset = Charset.forName("UTF-8")
                            val json = String(byteArray, charset)
                            eventBuilder = EventBuilder(1.toByte())
                            eventBuilder.sourceExtensionJson = json
                        }

                        eventBuilder.eventTimeMs = record.eventMillis
                        eventBuilder.eventUptimeMs = record.uptimeMillis

                        // A missing tz-offset becomes 0. A non-numeric value makes toLong throw
                        // NumberFormatException, which is not caught here.
                        val tzOffset = record.metadata.get("tz-offset") as String?
                        eventBuilder.timezoneOffsetSeconds = if (tzOffset == null) 0L else tzOffset.toLong()

                        val netTypeCode = record.getInteger("net-type")
                        // Codes absent from the value maps give null enums, and NetworkInfo is
                        // built with them as they are.
                        val netTypeEnum = NetworkType.valueMap.get(netTypeCode)
                        val mobileSubtypeCode = record.getInteger("mobile-subtype")
                        val mobileSubtypeEnum = MobileSubtype.valueMap.get(mobileSubtypeCode)
                        eventBuilder.networkConnectionInfo = NetworkInfo(netTypeEnum, mobileSubtypeEnum)

                        val code = record.code
                        if (code != null) {
                            eventBuilder.eventCode = code
                        }

                        val missingCheckStr = StringBuilder()
                        if (eventBuilder.eventTimeMs == null) missingCheckStr.append(" eventTimeMs")
                        if (eventBuilder.eventUptimeMs == null) missingCheckStr.append(" eventUptimeMs")
                        if (eventBuilder.timezoneOffsetSeconds == null) missingCheckStr.append(" timezoneOffsetSeconds")

                        // This return is non-local: it leaves uploadEvents entirely, not just this
                        // record. No events are cleared and neither RetryStep nor FinishStep runs.
                        // The timezone offset cannot be null here because it was set above.
                        if (missingCheckStr.isNotEmpty()) {
                            Check.fail("Missing required properties:" + missingCheckStr.toString())
                            return
                        }

                        val logEvent = LogEvent(
                            eventBuilder.eventTimeMs as Long,
                            eventBuilder.eventCode as Int?,
                            eventBuilder.eventUptimeMs as Long,
                            eventBuilder.sourceExtension as ByteArray?,
                            eventBuilder.sourceExtensionJson as String?,
                            eventBuilder.timezoneOffsetSeconds as Long,
                            eventBuilder.networkConnectionInfo as NetworkInfo?
                        )
                        logEventBuilders.add(logEvent)
                    }

                    batches.add(LogRequest(requestTimeMs, requestUptimeMs, clientInfo, intValue, keyForMap, logEventBuilders))
                }

                val eventBatchRequest = EventBatchRequest(batches)

                // Extras may carry an encoded endpoint and API key that override the backend's defaults
                var resolvedUrl: URL = cctBackend.endPoint
                var apiKey: String? = null
                if (extras != null) {
                    try {
                        val decoded = BackendDestination.decode(extras)
                        apiKey = decoded.apiKey
                        resolvedUrl = CctBackend.parseUrl(decoded.endPoint)
                    } catch (iae: IllegalArgumentException) {
                        return@send UploadResult(3, -1L)
                    }
                }

                try {
                    var params: EventUploader? = EventUploader(resolvedUrl, eventBatchRequest, apiKey)
                    val endpoint = HttpClient(cctBackend, 4.toByte())

                    // The request runs at most five times: the first send plus up to four
                    // redirects. Each redirect builds a new uploader that carries over
                    // params.cache and params.context. If the fifth response is still a redirect,
                    // it is the response evaluated below.
                    var remainingAttempts = 5
                    var httpResponse: HttpResponse
                    do {
                        httpResponse = endpoint.execute(params!!)
                        val redirect = httpResponse.redirectUrl
                        params = if (redirect != null) {
                            Logs.debug("CctTransportBackend", "Following redirect to: %s", redirect)
                            EventUploader(redirect, params.cache, params.context)
                        } else {
                            null
                        }
                    } while (params != null && --remainingAttempts >= 1)

                    // A 200 gives status 1 with the server's wait and a 400 gives status 4. Any
                    // other code below 500 except 404 gives status 3, while 404 and codes of 500
                    // or more give status 2. For example, 429 gives 3, 503 gives 2 and 404 gives
                    // 2. An IOException also gives status 2.
                    val status = httpResponse.code
                    if (status == 200) {
                        UploadResult(1, httpResponse.nextRequestWaitMillis)
                    } else if (status < 500 && status != 404) {
                        if (status == 400) {
                            UploadResult(4, -1L)
                        } else {
                            UploadResult(3, -1L)
                        }
                    } else {
                        UploadResult(2, -1L)
                    }
                } catch (io: IOException) {
                    Logs.error("CctTransportBackend", "Could not make request to the backend", io)
                    UploadResult(2, -1L)
                }
            }

            val retryFlag = result.status
            // A transient failure records a retry with the wait so far, reschedules the batch with
            // attempts + 1 and returns, leaving the events stored.
            if (retryFlag == 2) {
                prefs.runCriticalSection(RetryStep(this, wrappedEvents, batch, finalRetryMillis))
                (this.purchaseState as EventUploader).schedule(batch, attempts + 1, true)
                return
            }

            // Every non-retry outcome clears the sent events before the loop asks again. This
            // means the next tag-1 read returns other events instead of resending these.
            prefs.runCriticalSection(ClearStep(this, wrappedEvents, 12.toByte()))

            // After a success, the wait is kept as a maximum. The tag-17 step runs only when
            // client metrics were attached to this send.
            if (retryFlag == 1) {
                finalRetryMillis = Math.max(finalRetryMillis, result.nextRequestMillis)
                if (extras != null) {
                    prefs.runCriticalSection(HttpClient(this, 17.toByte()))
                }
            } else if (retryFlag == 4) {
                // After a 400, the dropped events are counted per transport name, for example a,
                // a, b gives {a=2, b=1}, and the counts go to the tag-13 step.
                val lengthMap = HashMap<String, Int>()
                for (we in wrappedEvents) {
                    val typeKey = we.event.transportName
                    if (!lengthMap.containsKey(typeKey)) {
                        lengthMap[typeKey] = 1
                    } else {
                        lengthMap[typeKey] = lengthMap[typeKey]!! + 1
                    }
                }
                prefs.runCriticalSection(ClearStep(this, lengthMap, 13.toByte()))
            }
        }

        // Reached only once the loop condition turns false. It passes the largest wait collected
        // from successful sends.
        prefs.runCriticalSection(FinishStep(finalRetryMillis, this, batch))
    }

    /**
     * Each pass starts from the current state, overlays details from matching purchases and tries
     * to swap in the result. A null list therefore republishes the same values. Purchases that
     * match nothing, or candidates that come back null, leave the earlier details in place, and a
     * later matching purchase in the list overrides an earlier one.
     */
    fun updatePurchases(purchases: List<PurchaseRecord>?) {
        val target = this.purchaseState as MutableStateFlow

        var currentValue: Any?
        var currentInApp: PurchaseDetails?
        var monthlyDetails: PurchaseDetails?
        var yearlyDetails: PurchaseDetails?

        while (true) {
            currentValue = target.value
            val state = currentValue as PurchaseState
            currentInApp = state.inApp
            monthlyDetails = state.monthly
            yearlyDetails = state.yearly

            if (purchases != null) {
                for (purchase in purchases) {
                    val type = purchase.productType
                    val sku = purchase.productId

                    // An in-app purchase whose id matches the stored key gets the one-time offer's
                    // price. Without an offer, the price is empty and 0 micros. A key decoding
                    // failure returns without updating the state.
                    if (type == "inapp") {
                        val inAppProductId = try {
                            String(BillingKeys.inAppProductId, Charset.forName("UTF-8"))
                        } catch (e: UnsupportedEncodingException) {
                            Logging.logError(e)
                            return
                        }

                        if (sku == inAppProductId) {
                            val offer = purchase.oneTimeOffer()
                            val price = offer?.formattedPrice ?: ""
                            val priceMicros = offer?.priceMicros ?: 0L
                            currentInApp = PurchaseDetails(purchase, null, price, priceMicros, null)
                            continue
                        }
                    }

                    // For the matching subscription, the monthly plan is chosen without the trial
                    // search and the yearly plan with it. When no yearly offer is found, the
                    // continue leaves yearlyDetails unchanged.
                    if (purchase.productType == "subs" && sku == ClientUtils.decodeUtf8Constant()) {
                        val offers = purchase.offers ?: emptyList()
                        val monthlyCandidate = selectOffer(offers, purchase, "monthly", false)
                        if (monthlyCandidate != null) {
                            monthlyDetails = monthlyCandidate
                        }

                        val yearlyCandidate = selectOffer(offers, purchase, "yearly", true) ?: continue
                        yearlyDetails = yearlyCandidate
                    }
                }
            }

            // Atomically replace only if value unchanged
            if (target.compareAndSet(currentValue, PurchaseState(currentInApp, monthlyDetails, yearlyDetails))) {
                break
            }
        }
    }

    /**
     * Only a timeout is mapped to ConnectionResult.ERROR. Any other exception from the manager's
     * connect propagates to the caller.
     */
    suspend fun connect(timeoutMillis: Long): ConnectionResult {
        return try {
            withTimeout(timeoutMillis.milliseconds) {
                (billingClient as PurchaseManager).connect()
            }
        } catch (e: TimeoutCancellationException) {
            ConnectionResult.ERROR
        }
    }

    companion object {

        @JvmStatic
        fun logBillingError(billingResult: BillingResult?) {
            val message: String
            if (billingResult == null) {
                message = "Unknown billing error"
            } else {
                when (billingResult.responseCode) {
                    -2 -> message = "Requested feature is not supported by Play Store on the current device."
                    -1 -> message = "Play Store service is not connected now - potentially transient state."
                    2 -> message = "Network connection is down."
                    3 -> message = "Billing API version is not supported for the type requested."
                    4 -> message = "Requested product is not available for purchase."
                    7 -> message = "Failure to purchase since item is already owned."
                    8 -> message = "Failure to consume since item is not owned."
                    else -> message = "Billing client response code error: " + billingResult.responseCode + ". " + billingResult.debugMessage
                }
            }
            Log.w("BillingRepository", message)
        }

        @JvmStatic
        fun selectOffer(list: List<ProductRecord>, purchaseRecord: PurchaseRecord, period: String, isSubscription: Boolean): PurchaseDetails? {
            val filtered = list.filter { record -> record.basePlanId == period }

            val offers = filtered.map { prof ->
                OfferGroup(
                    prof.offerId,
                    prof.offerToken,
                    prof.pricingPhases.phases.map { pd -> PriceInfo(pd.priceMicros, Objects.requireNonNull(pd.formattedPrice), Objects.requireNonNull(pd.billingPeriod), pd.cycleCount) }
                )
            }

            var chosenBasePhase: Triple<String, PriceInfo, List<WeightedPrice>?>? = null
            if (isSubscription) {
                // A free introductory phase followed by a paid recurring phase
                for (offer in offers) {
                    val prices = offer.prices
                    // A trial offer qualifies only if it has an offer id and exactly two phases: a
                    // free first phase and a paid second phase. A cycle count below 1 is treated
                    // as 1.
                    if (offer.offerId != null && prices.size == 2) {
                        val introPrice = prices[0]
                        val recurringPrice = prices[1]
                        if (introPrice.priceMicros == 0L && recurringPrice.priceMicros > 0L) {
                            val rcur = introPrice.cycleCount
                            val recurCycles = if (rcur < 1) 1 else rcur

                            // Split the billing period into its positive parts, one per unit
                            val periodsList = Constants.periodRegex.matchEntire(introPrice.billingPeriod)
                                ?.groupValues
                                ?.drop(1)
                                ?.mapIndexedNotNull { index, groupStr ->
                                    groupStr.toIntOrNull()
                                        ?.takeIf { it > 0 }
                                        ?.let { WeightedPrice(it, BillingPeriod.entries[index]) }
                                }
                                ?.takeIf { it.isNotEmpty() }

                            // Each part is multiplied by the intro cycles, so 7 units over 2
                            // cycles give 14.
                            val weightedPricesFromDiscount = periodsList?.map { part -> WeightedPrice(part.count * recurCycles, part.unit) }
                            if (weightedPricesFromDiscount == null) {
                                continue
                            }
                            // The first qualifying offer wins. The details carry the recurring
                            // price, not the free one, plus the trial length.
                            chosenBasePhase = Triple(offer.offerToken, recurringPrice, weightedPricesFromDiscount)
                            break
                        }
                    }
                }
            }

            if (chosenBasePhase == null) {
                // Otherwise the base offer and its first price
                val defaultOffer = offers.firstOrNull { offer -> offer.offerId == null }
                val defaultPrice = defaultOffer?.prices?.firstOrNull()
                chosenBasePhase = if (defaultOffer != null && defaultPrice != null) {
                    Triple(defaultOffer.offerToken, defaultPrice, null)
                } else {
                    null
                }
            }

            // Null when there is no base offer or it has no phases, so the caller keeps its
            // previous value.
            if (chosenBasePhase == null) return null

            return PurchaseDetails(
                purchaseRecord,
                chosenBasePhase.first,
                chosenBasePhase.second.formattedPrice,
                chosenBasePhase.second.priceMicros,
                chosenBasePhase.third
            )
        }
    }
}
