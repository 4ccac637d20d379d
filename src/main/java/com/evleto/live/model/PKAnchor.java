/*
 * Pairs two Anchor objects for a PK match, fixed at construction; the getters return the same
 * references that were passed in.
 */
package com.evleto.live.model;

public class PKAnchor {

	private Anchor fromAnchor;
	private Anchor toAnchor;
	
	public PKAnchor(Anchor fromAnchor, Anchor toAnchor) {
		this.fromAnchor = fromAnchor;
		this.toAnchor = toAnchor;
	}

	public Anchor getFromAnchor() {
		return fromAnchor;
	}

	public Anchor getToAnchor() {
		return toAnchor;
	}
	
}
