package com.seldelor.platform.model.topology.app.lotus;

/**
 * A DominoDatabase subtype with no members of its own, which differs only by its type.
 */
public interface NotesMail extends DominoDatabase {
}
