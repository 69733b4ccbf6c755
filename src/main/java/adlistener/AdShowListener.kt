package adlistener

/**
 * Told when a shown ad reports its value: ecpm as the network gives it and revenue in USD.
 */
interface AdShowListener {
    /**
     * ecpm is an integer in the network's own unit; revenue is in USD.
     */
    fun onRevenue(ecpm: Int, revenue: Double)
}
