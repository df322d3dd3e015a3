package rogo.iot.module.fptapp

import androidx.lifecycle.ViewModel

/**
 * Holds no state or behaviour of its own.
 */
class FptAuthViewModel : ViewModel()
