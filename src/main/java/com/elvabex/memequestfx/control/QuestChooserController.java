/*
 * Logs when initialized; loadQuest asks MemeQuestBridge for the quest with one fixed UID and keeps
 * nothing from the call.
 */
package com.elvabex.memequestfx.control;

import com.elvabex.memequestfx.MemeQuestBridge;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.Initializable;

public class QuestChooserController implements Initializable {

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		System.out.println("Initialize QuestChooserController");
	}

	public void loadQuest() {
		MemeQuestBridge.getQuestByUid("07863b60-c2a7-471f-b332-9f73ca70dc51");
	}
}
