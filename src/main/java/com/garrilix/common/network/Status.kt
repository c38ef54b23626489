package com.garrilix.common.network

/**
 * State of a network load.
 */
enum class Status { SUCCESS, EMPTY, ERROR }
