package com.elvabex.memequestfx;

import java.io.IOException;
import java.io.UncheckedIOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class MemeQuestFX extends Application {

	private final Model model = Model.getInstance();
	private Stage stage;

	/**
	 * Shows the chooser; a quest set in the Model is played afresh on the quest screen, and the
	 * chooser comes back when it is done.
	 */
	@Override
	public void start(Stage stage) {
		this.stage = stage;
		model.questProperty().addListener((o, old, quest) -> {
			model.questDoneProperty().set(false);
			show("Quest.fxml");
		});
		model.questDoneProperty().addListener((o, old, done) -> {
			if (done) {
				show("QuestChooser.fxml");
			}
		});
		show("QuestChooser.fxml");
		stage.show();
	}

	private void show(String view) {
		try {
			stage.setScene(new Scene(FXMLLoader.load(getClass().getResource(view)), 600, 400));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void main(String[] args) {
		launch(args);
	}
}
