/*
 * Drives the whole app on the JavaFX thread: it starts it, loads a quest from the chooser, checks
 * the quest screen's widgets, votes through all three memes, then checks that loading again
 * restarts from the first meme.
 */
package com.elvabex.memequestfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvabex.memequest.entity.Meme;
import com.elvabex.memequest.entity.Quest;

import java.util.List;
import java.util.concurrent.FutureTask;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Slider;
import javafx.stage.Stage;

import org.junit.Test;

public class MemeQuestFXTest {

	@Test
	public void loadsAndPlaysTheQuest() throws Exception {
		Model model = Model.getInstance();
		// Platform.startup throws IllegalStateException if the toolkit is started a second time in
		// the same JVM.
		Platform.startup(() -> {});
		// Scene work must run on the FX Application Thread, so the whole scenario runs as one task
		// handed to runLater.
		FutureTask<Void> play = new FutureTask<>(() -> {
			Stage stage = new Stage();
			new MemeQuestFX().start(stage);
			((Button) stage.getScene().lookup(".button")).fire();
			// The quest is read right after the button fires, so loading must finish within fire.
			Quest quest = model.questProperty().get();
			assertEquals("Rate each meme with the slider, then vote.", quest.getSummary());
			List<String> memes = quest.getMemes().stream().map(Meme::getContent).toList();
			assertEquals(List.of("Green build on the first try", "Cat on the keyboard", "Decaf on a Monday"), memes);

			// The scene is looked up again because setting the quest replaced the chooser's scene.
			Scene scene = stage.getScene();
			Label summary = (Label) scene.lookup("#questTextLabel");
			Label memeText = (Label) scene.lookup("#memeText");
			Slider slider = (Slider) scene.lookup("#slider");
			Button vote = (Button) scene.lookup("#voteButton");
			assertEquals(quest.getSummary(), summary.getText());
			assertEquals(20, summary.getFont().getSize(), 0);
			assertEquals(memes.get(0), memeText.getText());
			assertFalse(vote.isVisible());
			slider.setValue(5);
			assertTrue(vote.isVisible());
			vote.fire();
			assertEquals(memes.get(1), memeText.getText());
			assertFalse(vote.isVisible());
			// One of three memes is voted, so progress is 1/3, and the delta absorbs
			// floating-point rounding.
			assertEquals(1 / 3.0, ((ProgressBar) scene.lookup("#progressBar")).getProgress(), 1e-9);
			vote.fire();
			vote.fire();
			assertTrue(model.questDoneProperty().get());
			// the chooser is back, and loading again plays the quest afresh
			((Button) stage.getScene().lookup(".button")).fire();
			assertFalse(model.questDoneProperty().get());
			assertEquals(memes.get(0), ((Label) stage.getScene().lookup("#memeText")).getText());
			return null;
		});
		// get() blocks until the task ends and rethrows any assertion failure, wrapped in
		// ExecutionException.
		Platform.runLater(play);
		play.get();
	}
}
