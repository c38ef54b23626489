// Stands in for JetpackMvvm's NetState: whether the network is connected.
package me.hgj.jetpackmvvm.network.manager

class NetState(val isSuccess: Boolean = true)
