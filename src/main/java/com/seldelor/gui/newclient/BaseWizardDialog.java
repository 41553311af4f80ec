/*
 * Builds a step-by-step dialog whose pages come from a subclass through getCards and are stacked
 * in a CardLayout under a title panel, with Back, Next, Finish and Cancel buttons below. The field
 * index tracks which card is showing and moves in step with CardLayout.next and previous, both in
 * showView and in the Next and Back handlers of actionPerformed. Subclasses gate leaving a page
 * with allowNextAction, hide pages with isValidView, and react to each arrival through
 * cardSelected. Finish calls onOk, and any other button event goes to the superclass.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.resources.ResourceUtil;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class BaseWizardDialog extends BaseDialog {

    protected CardLayout cardLayout;
    protected JPanel cardPanel;
    protected JButton nextButton;
    protected JButton finishButton;
    protected JButton backButton;
    /**
     * Zero-based position of the showing card; it must match the card CardLayout is showing,
     * because navigation only steps relative to it.
     */
    protected int index = 0;
    /**
     * Set from getCards and raised by addCard; the last index is totalCards - 1, where Finish
     * replaces Next.
     */
    protected int totalCards;
    /**
     * Null until the first getButtons call fills and caches it.
     */
    protected JButton[] buttons;
    protected int editMode = 2;
    protected JPanel mainPanel; 
    protected ArrayList viewList = new ArrayList();
    public BaseWizardDialog( Frame frame,
                             String title,
                             int editMode ) {
        super(frame, title);
        // Assigned before initView so that getTitlePanel receives the caller's mode rather than
        // the default of 2.
        this.editMode = editMode;
        // Because initView runs inside this constructor, subclass overrides of getTitlePanel and
        // getCards execute before the subclass's own field initializers have run.
        initView();
    }

    protected JPanel createMainPanel() {
        mainPanel = new JPanel( new BorderLayout() );
        return mainPanel;
    }

    protected void initView() {

        // Requires mainPanel to have been set by createMainPanel already; otherwise the add below
        // throws NullPointerException.
        JPanel topPanel = getTitlePanel(editMode);
        topPanel.setOpaque(false);
        mainPanel.add(topPanel, BorderLayout.NORTH);
        mainPanel.setBackground(Constants.GENERAL_WHITE_COLOR);

        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);
        cardPanel.setOpaque(false);
        mainPanel.add(cardPanel, BorderLayout.CENTER);
        JPanel[] panels = getCards();
        totalCards = panels.length;
        for (int i = 0; i < panels.length; i++) {
            // Each card is named by its position ("0", "1" and so on), and CardLayout keeps them
            // in the order added, which is the order index counts in.
            cardPanel.add(panels[i], Integer.valueOf(i).toString());
            viewList.add(panels[i]);
        }

    }

    protected void createButtons( JPanel buttonPanel ) {
        // Buttons are right-aligned and added in array order: Back, Next, Finish, Cancel.
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        JButton[] buttons = getButtons();
        for (int i = 0; i < buttons.length; i++) {
            buttonPanel.add(buttons[i]);
        }
    }
    

    @Override
    public boolean wantsDefaultSize() {
        return false;
    }
    
    @Override
    public JButton[] getButtons() 
    {
        // The buttons are built once and then reused, so the backButton, nextButton and
        // finishButton fields stay the objects compared in actionPerformed.
        if( buttons == null )
        {
            buttons = new JButton[4];
            backButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_back_with_double_bracket"));
            backButton.addActionListener(this);
            buttons[0] = backButton;
            // Back and Finish start hidden; showView and the navigation handlers set their
            // visibility later.
            backButton.setVisible(false);
            nextButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_next_with_double_bracket"));
            nextButton.addActionListener(this);
            buttons[1] = nextButton;
            cancelButton = new JCollationButton(ResourceUtil.getSharedInstance().getString("base.dialog.cancel.title", 0));
            finishButton = new JCollationButton(GuiNewclientLocalizedMessages.getUIString("button_finish"));
            finishButton.addActionListener(this);
            buttons[2] = finishButton;
            finishButton.setVisible(false);
      
            cancelButton.addActionListener(this);
            buttons[3] = cancelButton;
            Dimension backDim, nextDim, cancelDim, finishDim;
            backDim = backButton.getPreferredSize();
            nextDim = nextButton.getPreferredSize();
            cancelDim = cancelButton.getPreferredSize();
            finishDim = finishButton.getPreferredSize();
            // Each button's preferred width becomes the widest of the four while its height is
            // kept; for widths 80, 70, 90 and 75, all four become 90.
            backDim.setSize(Math.max(Math.max(Math.max(backDim.getWidth(), nextDim.getWidth()), cancelDim.getWidth()), finishDim.getWidth()), backDim.getHeight());
            nextDim.setSize(Math.max(Math.max(Math.max(backDim.getWidth(), nextDim.getWidth()), cancelDim.getWidth()), finishDim.getWidth()), nextDim.getHeight());
            cancelDim.setSize(Math.max(Math.max(Math.max(backDim.getWidth(), nextDim.getWidth()), cancelDim.getWidth()), finishDim.getWidth()), cancelDim.getHeight());
            finishDim.setSize(Math.max(Math.max(Math.max(backDim.getWidth(), nextDim.getWidth()), cancelDim.getWidth()), finishDim.getWidth()), finishDim.getHeight());
            backButton.setPreferredSize(backDim);   
            nextButton.setPreferredSize(nextDim);
            cancelButton.setPreferredSize(cancelDim);
            finishButton.setPreferredSize(finishDim);
        }
                
        return buttons;
    }

    public abstract JPanel getTitlePanel(int editMode);

    public abstract JPanel[] getCards();

    public abstract boolean allowNextAction(int cardIndex);

    public void showView(int indx) {
        // Rewinds to the first card and steps forward indx times; isValidView is not consulted
        // here, so a hidden page can be shown directly.
        cardLayout.first(cardPanel);
        index = 0;
        for (int i = 0; i < indx; i++) {
            cardLayout.next(cardPanel);
            index++;
        }
        finishButton.setVisible(index == totalCards - 1);
        // Back is shown only when indx is past the first card.
        backButton.setVisible(index > 0);
        nextButton.setVisible(index != totalCards - 1);
        cardSelected(index);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        
        if (e.getSource() == nextButton) {
            // A false result leaves the dialog on the current card.
            if (!allowNextAction(index)) {
                return;
            }
            index++;
            //Skip to the first valid view.
            while( !isValidView( index ) )
            {
                // Each skipped card advances the layout once, and the final next below lands on
                // the valid card. From index 0, with card 1 invalid and card 2 valid: index
                // becomes 1, one next runs, index becomes 2, the loop ends, and the second next
                // shows card 2.
                cardLayout.next(cardPanel);
                index++;
            }

            finishButton.setVisible(index == totalCards - 1);
            backButton.setVisible(true);
            cardLayout.next(cardPanel);
            nextButton.setVisible(index != totalCards - 1);
            cardSelected(index);
        } else if (e.getSource() == backButton) {
            index--;
            //Skip to the first valid view.
            while( !isValidView( index ) )
            {
                cardLayout.previous(cardPanel);
                index--;
            }
            backButton.setVisible(index > 0);
            // Moving back leaves the last card, so Finish is hidden.
            finishButton.setVisible(false);
            cardLayout.previous(cardPanel);
            nextButton.setVisible(index != totalCards - 1);
            cardSelected(index);
        } else if (e.getSource() == finishButton) {
            onOk();
        } else {
            // Cancel and any other source go to the superclass handler.
            super.actionPerformed(e);
        }
    }
    
    /**
     * This method can be overridden to enable the implementing application
     * to determine whether a page should be visible to the user.
     * 
     * @return true if the ith panel should be visible.
     */
    public boolean isValidView( int indx ) {
        return true;
    }

    /**
     * Hook called with the new index after showView and after each Next or Back move; it does
     * nothing by default.
     */
    public void cardSelected( int indx ) {}

    /**
     * Appends the card after the existing ones, both in CardLayout order and in viewList, and
     * raises totalCards so the last-card checks include it.
     */
    public void addCard( JPanel newCard ) {
        int currentSize = viewList.size();
        cardPanel.add(newCard, Integer.valueOf(currentSize+1).toString() );
        viewList.add( newCard );
        totalCards++;
    }
}
