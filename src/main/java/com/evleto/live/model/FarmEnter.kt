/*
 * Immutable carrier for a single farm id, built directly rather than parsed from bytes.
 */
package com.evleto.live.model

class FarmEnter(val farmId: Long)
