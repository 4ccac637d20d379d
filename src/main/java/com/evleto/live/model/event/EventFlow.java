package com.evleto.live.model.event;

/**
 * The splash advert has finished; the start-up flow goes on.
 */
public class EventFlow {
}
