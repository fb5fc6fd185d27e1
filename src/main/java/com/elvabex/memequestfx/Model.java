/*
 * One shared Model instance holds two observable properties, so views set them or listen to them
 * instead of passing the quest between themselves.
 */
package com.elvabex.memequestfx;

import com.elvabex.memequest.entity.Quest;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleObjectProperty;

/**
 * What the screens share: the quest being played, and whether it is done.
 */
public class Model {

	/**
	 * Created eagerly when the class loads, so every getInstance call returns this same object.
	 */
	private static final Model INSTANCE = new Model();
	private final ObjectProperty<Quest> quest = new SimpleObjectProperty<>();
	/**
	 * Starts false, and is set back to false each time a new quest is set, before the quest screen
	 * is shown.
	 */
	private final BooleanProperty questDone = new SimpleBooleanProperty();

	public static Model getInstance() {
		return INSTANCE;
	}

	public ObjectProperty<Quest> questProperty() {
		return quest;
	}

	public BooleanProperty questDoneProperty() {
		return questDone;
	}
}
