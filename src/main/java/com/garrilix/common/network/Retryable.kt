package com.garrilix.common.network

/**
 * A view that reloads when its error state's retry is pressed.
 */
interface Retryable {
    fun retry()
}
