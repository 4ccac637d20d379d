package com.evleto.live.model.event;

/**
 * A payment order has changed.
 */
public class EventOrder {
}
