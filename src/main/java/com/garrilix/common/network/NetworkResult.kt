/*
 * Pairs a load status with its data; the factories give success data, while empty and error
 * results carry null.
 */
package com.garrilix.common.network

/**
 * A load's state with its data.
 */
class NetworkResult<T>(val status: Status, val data: T?) {
    companion object {
        fun <T> success(data: T) = NetworkResult(Status.SUCCESS, data)
        fun <T> empty() = NetworkResult<T>(Status.EMPTY, null)
        fun <T> error() = NetworkResult<T>(Status.ERROR, null)
    }
}
