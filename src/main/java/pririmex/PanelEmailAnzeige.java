/*
 * Shows one row of an e-mail dialog: a check box captioned with a student name next to an editable
 * e-mail field. The owning DialogEmails reads the row back through getEmail and isSelected and
 * fills it through setEmail and setSelection. Pressing Enter in the field sends the current text
 * to dlg.check, together with the row index and Schueler given at construction, so the dialog
 * handles the entry, not this panel.
 */
package pririmex;

import java.awt.event.KeyEvent;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

public class PanelEmailAnzeige extends JPanel {
    /**
     * Receives the Enter-key callback; it must be non-null, or pressing Enter in the field throws.
     */
    private DialogEmails dlg;
    /**
     * Stored only to be passed back unchanged, together with schueler, on every check call.
     */
    private int index;
    private Schueler schueler;

    public String getEmail() {
        return txtEmail.getText();
    }

    public boolean isSelected() {
        return chbSchuelername.isSelected();
    }

    public void setSelection(boolean status) {
        chbSchuelername.setSelected(status);
    }

    /**
     * Sets the check-box caption and the field together; the one-argument overload below leaves
     * the caption as it is.
     */
    public void setEmail(String name, String email) {
        chbSchuelername.setText(name);
        txtEmail.setText(email);
    }

    public void setEmail(String email) {
        txtEmail.setText(email);
    }

    public void setFocusOn() {
        txtEmail.requestFocus();
    }

    public PanelEmailAnzeige(DialogEmails dlg, int i, Schueler s) {
        this.dlg = dlg;
        index = i;
        schueler = s;
        // The check box and text field only exist once this has run, so every accessor above
        // depends on construction having completed.
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initComponents() {//GEN-BEGIN:initComponents

        chbSchuelername = new javax.swing.JCheckBox();
        txtEmail = new javax.swing.JTextField();

        setName("Form"); // NOI18N
        // The initial colour and texts come from the application's resource map for this class, so
        // the default caption and e-mail text are defined outside the code.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(pririmex.NotenbuchApp.class).getContext().getResourceMap(PanelEmailAnzeige.class);
        chbSchuelername.setBackground(resourceMap.getColor("chbSchuelername.background")); // NOI18N
        chbSchuelername.setText(resourceMap.getString("chbSchuelername.text")); // NOI18N
        chbSchuelername.setName("chbSchuelername"); // NOI18N
        chbSchuelername.setPreferredSize(new java.awt.Dimension(53, 20));

        txtEmail.setText(resourceMap.getString("txtEmail.text")); // NOI18N
        txtEmail.setName("txtEmail"); // NOI18N
        txtEmail.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtEmailKeyPressed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The check box keeps a fixed 171-pixel width, while the e-mail field starts at 243 pixels
        // and takes all extra horizontal space.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(chbSchuelername, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtEmail, GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(chbSchuelername, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(txtEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
    }//GEN-END:initComponents

private void txtEmailKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtEmailKeyPressed
    // Only Enter triggers a check; other keys just edit the text. The field's text is read at the
    // moment of the key press.
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        dlg.check(txtEmail.getText(), index, schueler);
    }
}//GEN-LAST:event_txtEmailKeyPressed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox chbSchuelername;
    private javax.swing.JTextField txtEmail;
    // End of variables declaration//GEN-END:variables
}
