/*
 * Pairs a quest's summary text with its ordered list of memes; both are set once when it is built
 * and returned as stored.
 */
package com.elvabex.memequest.entity;

import java.util.List;

public class Quest {

	private final String summary;
	private final List<Meme> memes;

	public Quest(String summary, List<Meme> memes) {
		this.summary = summary;
		this.memes = memes;
	}

	public String getSummary() {
		return summary;
	}

	public List<Meme> getMemes() {
		return memes;
	}
}
