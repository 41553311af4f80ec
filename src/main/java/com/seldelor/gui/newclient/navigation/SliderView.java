package com.seldelor.gui.newclient.navigation;

import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * The trays of the navigation area: each slider's title button on top and the navigation
 * component of the current slider below. Pressing a title button makes its slider current and
 * fires "beforeSliderButtonSelected" and then "sliderButtonSelected" (old value: the version,
 * new value: the button).
 */
public class SliderView extends JPanel implements ActionListener {

  private long version;

  private ArrayList<Slider> sliders = new ArrayList<Slider>();

  private Slider currentSlider;

  private JPanel buttonPanel = new JPanel(new GridLayout(0, 1, 0, 1));

  private CardLayout cards = new CardLayout();

  private JPanel viewPanel = new JPanel(cards);

  public SliderView(long version) {
    super(new BorderLayout());
    this.version = version;
    setBackground(Constants.DRAWER_BACKGROUND_COLOR);
    add(buttonPanel, BorderLayout.NORTH);
    add(viewPanel, BorderLayout.CENTER);
  }

  public void addSlider(Slider slider) {
    sliders.add(slider);
    SliderButton button = slider.getButton();
    button.addActionListener(this);
    buttonPanel.add(button);
    viewPanel.add(slider.getView(), slider.getTitle());
    if (currentSlider == null) {
      currentSlider = slider;
      cards.show(viewPanel, slider.getTitle());
    }
    revalidate();
  }

  public ArrayList getSliders() {
    return sliders;
  }

  public Slider getCurrentSlider() {
    return currentSlider;
  }

  public SliderButton getCurrentSliderButton() {
    return currentSlider == null ? null : currentSlider.getButton();
  }

  /** Makes the slider with the title current; an unknown title changes nothing. */
  public void setSelected(String title) {
    for (int i = 0; i < sliders.size(); i++) {
      Slider slider = sliders.get(i);
      if (slider.getTitle().equals(title)) {
        currentSlider = slider;
        cards.show(viewPanel, title);
        slider.getButton().setSelected(true);
      } else {
        slider.getButton().setSelected(false);
      }
    }
  }

  public void actionPerformed(ActionEvent e) {
    SliderButton button = (SliderButton) e.getSource();
    setSelected(button.getTitle());
    PropertyChangeHandler.getSharedInstance().firePropertyChange("beforeSliderButtonSelected",
        new Long(version), button);
    PropertyChangeHandler.getSharedInstance().firePropertyChange("sliderButtonSelected",
        new Long(version), button);
  }
}
