package com.evraria.lib_base.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Its own scope on the IO dispatcher, so `launch { }` in a subclass runs off the main thread.
 */
open class BaseViewModel : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)
