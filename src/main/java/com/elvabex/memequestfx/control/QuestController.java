/*
 * Shows the quest held by the shared Model and steps through its memes one by one. A curve on the
 * stack pane bends with the slider, and moving the slider reveals the vote button and slides it
 * along. Each vote advances the progress bar and shows the next meme. After the last meme it sets
 * the model's quest-done flag. initialize must run before vote, since it sets the iterator and
 * meme count.
 */
package com.elvabex.memequestfx.control;

import com.elvabex.memequest.entity.Meme;
import com.elvabex.memequest.entity.Quest;
import com.elvabex.memequestfx.Model;

import java.net.URL;
import java.util.Iterator;
import java.util.ResourceBundle;

import javafx.beans.InvalidationListener;
import javafx.beans.Observable;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Slider;
import javafx.scene.layout.StackPane;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.QuadCurve;
import javafx.scene.text.Font;

public class QuestController implements Initializable {

	@FXML
	private StackPane stackPane;
	@FXML
	private Slider slider;
	@FXML
	private Button voteButton;
	@FXML
	private ProgressBar progressBar;
	@FXML
	private Label memeText;
	@FXML
	private Label questTextLabel;
	private Quest quest;
	private Iterator<Meme> memeIterator;
	private int totalMemes;
	private Model model = Model.getInstance();
	private int currentMeme = 0;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		Quest quest = model.questProperty().get();
		totalMemes = quest.getMemes().size();
		String questSummary = quest.getSummary();
		questTextLabel.setText(questSummary);
		Font font = questTextLabel.getFont();
		// Summaries under 1000 characters get a 20-point font in the same face, and longer ones
		// keep the label's font.
		if (questSummary.length() < 1000) {
			questTextLabel.setFont(new Font(font.getName(), 20));
		}

		memeIterator = quest.getMemes().iterator();
		// The first meme is shown at once, so a quest with no memes makes next() throw
		// NoSuchElementException.
		memeText.setText(memeIterator.next().getContent());

		final QuadCurve quad = new QuadCurve();
		quad.setTranslateY(50);
		quad.setStartX(0);
		quad.setStartY(0);
		quad.setEndX(50);
		quad.setEndY(0);
		quad.setControlX(25);
		quad.setControlY(0);
		quad.setStroke(Color.BLACK);
		quad.setStrokeWidth(3);
		final Paint origPaint = quad.getFill();
		stackPane.getChildren().add(quad);
		// The control point's Y follows the slider, so the slider value sets how far the curve
		// bends.
		quad.controlYProperty().bind(slider.valueProperty());
		final double min = slider.getMin();
		final double max = slider.getMax();
		slider.valueProperty().addListener(new InvalidationListener() {

			@Override
			public void invalidated(Observable o) {
				if (slider.getValue() != 0) {
					voteButton.setVisible(true);
				}
				// The curve is filled only for positive values; zero or negative values clear the
				// fill.
				if (slider.getValue() > 0) {
					quad.setFill(origPaint);
				} else {
					quad.setFill(null);
				}

				// now move button
				double ratio = (slider.getValue() - min) / (max - min);
				voteButton.setTranslateX(slider.getWidth() * ratio - 30);
			}
		});
		voteButton.setVisible(false);
		voteButton.setTranslateX(330);
		progressBar.setProgress(0);
		progressBar.setPrefWidth(10000);
	}

	@FXML
	public void vote() {
		next();
	}

	private void next() {
		currentMeme++;
		// currentMeme counts votes, so with 4 memes the bar reads 0.25, 0.5, 0.75 and then 1.0 on
		// the last vote, just before the done flag is set.
		progressBar.setProgress(currentMeme / (double) totalMemes);
		if (!memeIterator.hasNext()) {
			System.out.println("that's all folks");
			model.questDoneProperty().set(true);
		} else {
			// Resetting the slider to 0 runs the listener, which clears the curve's fill and moves
			// the button before it is hidden.
			slider.setValue(0);
			voteButton.setVisible(false);
			memeText.setText(memeIterator.next().getContent());
		}
	}
}
