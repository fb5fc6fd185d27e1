package com.elvabex.memequestfx;

import com.elvabex.memequest.entity.Meme;
import com.elvabex.memequest.entity.Quest;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class MemeQuestBridge {

	/**
	 * Reads the quest stored under the uid in quests/ beside this class (its summary on the first
	 * line, one meme on each line after it) and sets it as the Model's quest.
	 */
	public static Quest getQuestByUid(String uid) {
		try (InputStream in = MemeQuestBridge.class.getResourceAsStream("quests/" + uid + ".txt")) {
			List<String> lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().toList();
			Quest quest = new Quest(lines.get(0), lines.stream().skip(1).map(Meme::new).toList());
			Model.getInstance().questProperty().set(quest);
			return quest;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
