/*
 * Immutable holder for the text of one meme, set once when it is built.
 */
package com.elvabex.memequest.entity;

public class Meme {

	private final String content;

	public Meme(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
