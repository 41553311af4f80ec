/*
 * Draws each tree row as a checkbox followed by a label, reusing the same panel for every row. For
 * ScopeListData nodes, the checkbox shows the selected flag and is disabled on element nodes when
 * ScopeTreeModel does not allow element selection. String nodes show only the label. Rows that are
 * not leaves get an open or closed folder icon and bold text.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.client.Icons;

import java.awt.Component;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

class ScopeTreeRenderer extends JPanel implements TreeCellRenderer {
   
   JCheckBox check;
   JLabel label;
   Font boldFont, normalFont;
   
   public ScopeTreeRenderer() {
      BoxLayout box = new BoxLayout(this, BoxLayout.X_AXIS);
      setLayout(box);
      
      check = new JCheckBox();
      add(check);
      
      label = new JLabel();
      add(label);
      
      setOpaque(false);
      check.setOpaque(false);
      
      normalFont = label.getFont();
      // The bold font is derived once from the label's default font, so both fonts share the same
      // face and size.
      boldFont = new Font(normalFont.getName(), Font.BOLD, label.getFont().getSize());
   }

   public Component getTreeCellRendererComponent(JTree tree,
         Object value,
         boolean selected,
         boolean expanded,
         boolean leaf,
         int row,
         boolean hasFocus) {

      DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
      Object userData = node.getUserObject();
      
      // The same components are reused for every row, so the icon and font are reset before each
      // row is configured.
      label.setIcon(null);
      label.setFont(normalFont);
      
      if (userData instanceof ScopeListData) {
         ScopeListData data = (ScopeListData)userData;
         
         check.setVisible(true);
         check.setSelected(data.isSelected);

         label.setText(((ScopeListData) userData).title);
         
         ScopeTreeModel model = ((ScopeTreeModel) tree.getModel());
         // The checkbox is enabled unless the model disallows element selection and the node is a
         // ScopeTreeNode element; for example, a scope-set node stays enabled when selection is
         // off.
         boolean enabled = model.isScopeElementsSelectable() ||
            !(node instanceof ScopeTreeNode) ||
            !((ScopeTreeNode) node).isScopeElement();
         
         check.setEnabled(enabled);
         label.setEnabled(enabled);

         if (data.getIcon() != null) {
            label.setIcon(data.getIcon());
         }
      } else if (userData instanceof String) {
         label.setText((String) userData);
         check.setVisible(false);
      }
      
      // A folder icon here replaces any icon set from the data above.
      if (!leaf) {
         if (expanded) {
            label.setIcon(Icons.getInstance().getIcon("folder.open"));
         } else {
            label.setIcon(Icons.getInstance().getIcon("folder.closed"));
         }
         
         label.setFont(boldFont);
      } else if (leaf && userData instanceof String && node != tree.getModel().getRoot()) {
         label.setIcon(Icons.getInstance().getIcon("folder.closed"));
         label.setFont(boldFont);
      }
      
      // Revalidates because the text, icon and font change per row, so the BoxLayout must
      // recompute the preferred size.
      revalidate();
      return this;
   }
}
