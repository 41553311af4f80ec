package com.seldelor.gui.newclient.discovery;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

/**
 * Key adapter that reloads the scope sets table on Ctrl+D.
 */

class MyKeyAdapter extends KeyAdapter {
   DiscoveryScopeSetsView view;
   
   public MyKeyAdapter(DiscoveryScopeSetsView aView) {
       view = aView;
   }
   
   @Override
   public void keyPressed(KeyEvent ev)  {
       // get the key that was being pressed
       int keycode = ev.getKeyCode();
       // if we've pressed the d key and the control key was down
       if ( keycode==KeyEvent.VK_D && ev.isControlDown() ) {
              // reload the table
              SwingUtilities.invokeLater( new ReloadTable(view) );
       }
   }
}
