/*
 * Builds detail tables describing boards from topology manager queries. The constructor resolves
 * one TopologyManager for the given version and session and sets the inherited session, id,
 * version and tableContent fields. getModel treats id as a DynamicSystemDomain guid, collects that
 * domain's boards through getBoards and makes one row per board that has a name or label.
 * getModelGeneral treats id as a Board guid and makes at most one row. Each row has a Name popup
 * and Occupant, AttachementPointType, BoardType and Receptacle cells; Receptacle comes from
 * getReceptacleState, which queries the board's slots and matches one by name. Query failures are
 * logged and produce null, which leads to fewer or no rows instead of an exception.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physconn.Slot;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class BoardTableGenerator extends CustomTableGenerator {

	/**
	 ** Don't DELETE, change or re-order anything in this class without reading and understanding Java docs for class java.io.Serializable
	 **/
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogFactory.getLogger(BoardTableGenerator.class);
	/**
	 * Shared by getBoards, getBoardsGeneral and getReceptacleState; it stays null when the lookup
	 * in the constructor fails.
	 */
	private TopologyManager topologyManager = null;

	public BoardTableGenerator(Guid guid, long version, TableContent content, SessionContext session) {
		// try to get the TopologyManager up front to prevent multiple lookups for each DSD
		try {
			// If this throws, topologyManager stays null, and each later find call then fails
			// inside its own try block, where it is logged and yields null.
			topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
		} catch (Exception e) {
			// swallow as it will be reported in find
		}
		// These inherited fields are read later by getModel, getModelGeneral, the popups and the
		// queries, so they must be set before either model method is called.
		this.session = session;
		id = guid;
		this.version = version;
		tableContent = content;

	}

	/**
	 ** the defined table constructor that returns the required data for the given model object
	 **/
	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		// get the list of Boards of the DSD
		Board[] boards = getBoards();
		if (boards != null) {
			// The FINE check is done once so that debug strings are built only when they will be
			// logged.
			boolean debug = logger.isLoggable(Level.FINE);
			if (debug) {
				logger.debug("BoardTableGenerator dsds for DSD >" + id.toString() + "< are : >" + boards.length + "<.");
			}
			for (int i = 0; i < boards.length; i++) {
				Board board = (Board) boards[i];
				String value = null;
				try {
					DetailTableData tData = new DetailTableDataImpl();
					// The converted object, not the raw board, is attached to the row and to the
					// popup listener.
					ModelObject converted = ModelFactory.newInstance(board, 1);
					tData.addActualValue(0, converted);
					tData.setModelObject(converted);
					try {
						// The displayed value falls back from name to label to "", and an empty
						// value means the board gets no row at all.
						value = board.getName();
					} catch (AttributeNotSetException e) {
						// fall back to the label
						try {
							value = board.getLabel();
						} catch (AttributeNotSetException e2) {
							value = "";
						}
					}
					if (value.length() > 0) {
						if (debug) {
							logger.debug("BoardTableGenerator Board name >" + value + "<.");
						}
						String cardConfigurationState = null;
						String attachementPointType = null;
						String boardType = null;
						String receptacleType = null;
						// Name
						tData.addColumn(Util.convertAttributeNameToUserFriendly("Name", null));
						PopupGenerator popupGenerator = new PopupGenerator(version);
						popupGenerator.setValue(null, value);
						// The listener carries the converted object and the version so the Name
						// popup can open the board.
						DetailListener listener = new DetailListener();
						listener.setDisplayType(3);
						listener.setModelObject(converted);
						listener.setVersion(version);
						popupGenerator.addListener(listener);
						tData.addValue((popupGenerator));
						// Occupant
						int cardConfigurationStateInt = 0;
						try {
							cardConfigurationStateInt = board.getCardConfigurationState();
							switch (cardConfigurationStateInt) {
								case 0:
									cardConfigurationState = "unknown";
									break;
								case 1:
									cardConfigurationState = "other";
									break;
								case 2:
									cardConfigurationState = "configured";
									break;
								case 3:
									cardConfigurationState = "unconfigured";
									break;
							}
						} catch (Exception e) {
							cardConfigurationState = "unknown";
						}
						tData.addColumn(Util.convertAttributeNameToUserFriendly("Occupant", null));
						tData.addValue(cardConfigurationState);
						// AttachementPointType
						try {
							// An unset or failing attribute leaves this cell null.
							attachementPointType = board.getAttachementPointType();
						} catch (Exception e) {
							attachementPointType = null;
						}
						tData.addColumn(Util.convertAttributeNameToUserFriendly("AttachementPointType", null));
						tData.addValue(attachementPointType);
						// BoardType
						int boardTypeInt = 0;
						try {
							// Codes map as 0 unknown, 1 other, 2 io, 3 system; other codes leave
							// the cell null, and a failing getter gives "unknown".
							boardTypeInt = board.getBoardType();
							switch (boardTypeInt) {
								case 0:
									boardType = "unknown";
									break;
								case 1:
									boardType = "other";
									break;
								case 2:
									boardType = "io";
									break;
								case 3:
									boardType = "system";
									break;
							}
						} catch (Exception e) {
							boardType = "unknown";
						}
						tData.addColumn(Util.convertAttributeNameToUserFriendly("BoardType", null));
						tData.addValue(boardType);
						// Receptacle
						try {
							board.getGuid();
							// The receptacle state is found by matching a slot name against the
							// board's displayed value; any exception leaves the cell null.
							receptacleType = getReceptacleState(board.getGuid(), value);
						} catch (Exception e) {
							receptacleType = null;
						}
						tData.addColumn(Util.convertAttributeNameToUserFriendly("Receptacle", null));
						tData.addValue(receptacleType);

						// The row is added only after all five columns are filled, so an exception
						// earlier in the row drops it.
						data.add(tData);
					}
				} catch (Exception e) {
					// The error is logged and the loop continues with the next board.
					logger.error(e);
				}
			}
		}
		return new DetailTableModelImpl(data, id, this.tableContent, ProxyApiLocalizedMessages.getUIString("tbl.Boards"));
	}

	/**
	 ** the defined table constructor that returns the required data for the given model object
	 **/
	public DetailTableModel getModelGeneral() {
		// Uses the same row layout as getModel, but for the single board fetched by id, under the
		// "tbl.General" title.
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		// get the Board from the model
		Board board = getBoardsGeneral();
		if (board != null) {
			String value = null;
			try {
				DetailTableData tData = new DetailTableDataImpl();
				ModelObject converted = ModelFactory.newInstance(board, 1);
				tData.addActualValue(0, converted);
				tData.setModelObject(converted);
				try {
					value = board.getName();
				} catch (AttributeNotSetException e) {
					// fall back to the label
					try {
						value = board.getLabel();
					} catch (AttributeNotSetException e2) {
						value = "";
					}
				}
				if (value.length() > 0) {
					if (logger.isLoggable(Level.FINE)){
						logger.debug("BoardTableGenerator Board name >" + value + "<.");
					}
					String cardConfigurationState = null;
					String attachementPointType = null;
					String boardType = null;
					String receptacleType = null;
					// Name
					tData.addColumn(Util.convertAttributeNameToUserFriendly("Name", null));
					PopupGenerator popupGenerator = new PopupGenerator(version);
					popupGenerator.setValue(null, value);
					DetailListener listener = new DetailListener();
					listener.setDisplayType(3);
					listener.setModelObject(converted);
					listener.setVersion(version);
					popupGenerator.addListener(listener);
					tData.addValue((popupGenerator));
					// Occupant
					int cardConfigurationStateInt = 0;
					try {
						cardConfigurationStateInt = board.getCardConfigurationState();
						switch (cardConfigurationStateInt) {
							case 0:
								cardConfigurationState = "unknown";
								break;
							case 1:
								cardConfigurationState = "other";
								break;
							case 2:
								cardConfigurationState = "configured";
								break;
							case 3:
								cardConfigurationState = "unconfigured";
								break;
						}
					} catch (Exception e) {
						cardConfigurationState = "unknown";
					}
					tData.addColumn(Util.convertAttributeNameToUserFriendly("Occupant", null));
					tData.addValue(cardConfigurationState);
					// AttachementPointType
					try {
						attachementPointType = board.getAttachementPointType();
					} catch (Exception e) {
						attachementPointType = null;
					}
					tData.addColumn(Util.convertAttributeNameToUserFriendly("AttachementPointType", null));
					tData.addValue(attachementPointType);
					// BoardType
					int boardTypeInt = 0;
					try {
						boardTypeInt = board.getBoardType();
						switch (boardTypeInt) {
							case 0:
								boardType = "unknown";
								break;
							case 1:
								boardType = "other";
								break;
							case 2:
								boardType = "io";
								break;
							case 3:
								boardType = "system";
								break;
						}
					} catch (Exception e) {
						boardType = "unknown";
					}
					tData.addColumn(Util.convertAttributeNameToUserFriendly("BoardType", null));
					tData.addValue(boardType);
					// Receptacle
					try {
						board.getGuid();
						receptacleType = getReceptacleState(board.getGuid(), value);
					} catch (Exception e) {
						receptacleType = null;
					}
					tData.addColumn(Util.convertAttributeNameToUserFriendly("Receptacle", null));
					tData.addValue(receptacleType);

					data.add(tData);
				}
			} catch (Exception e) {
				logger.error(e);
			}
		}
		return new DetailTableModelImpl(data, id, this.tableContent, ProxyApiLocalizedMessages.getUIString("tbl.General"));
	}

	/**
	 ** Issues a TM query for the DynamicSystemDomain and retrieves the Board
	 **/
	Board[] getBoards() {
		Iterable<DynamicSystemDomain> ite;
		try {
			// The filter is the guid_ attribute compared with the quoted id, and FetchGroupDSD
			// asks for the board attribute so that getBoard can be read.
			ite = topologyManager.find(DynamicSystemDomain.class, null,
					true,
					FetchGroupDSD, "guid_==\"", id, '"');
			if (null == ite) {
				logger.debug("BoardTableGenerator queried for the DSD but a null was returned.");
				return null;
			}
		} catch (Exception e) {
			logger.error(e);
			return null;
		}
		// the boards of the last DSD found are returned
		Board[] boards = null;
		for (Iterator<DynamicSystemDomain> it = ite.iterator(); it.hasNext();) {
			DynamicSystemDomain dsd = (DynamicSystemDomain) it.next();
			try {
				// If getBoard fails for one domain, the error is logged and boards keeps the value
				// from the previous domain.
				boards = dsd.getBoard();
			} catch (Exception e) {
				logger.error(e);
			}
		}
		return boards;

	}

	/**
	 ** get the fetch group to use for DynamicSystemDomain
	 **/
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupDSD = FetchGroups.create("board");
	

	/**
	 ** Issues a TM query for the Board
	 **/
	 Board getBoardsGeneral() {
		Board board = null;
		try {
			// No fetch group is passed here, unlike the domain and slot queries.
			Iterable<Board> boardsC = topologyManager.find(Board.class, null,
					true,
					null, "guid_==\"", id, '"');
			int count = 0;
			if (null != boardsC) {
				// Only the last board returned is kept; an empty result leaves board null.
				for (Iterator<Board> iterator = boardsC.iterator(); iterator.hasNext();) {
					board = iterator.next();
				}
			} else {
				logger.debug("BoardTableGenerator queried for the Board but a null was returned.");
				return null;
			}
		} catch (Exception e) {
			// After a failure the method returns whatever board was assigned, which is null if
			// find itself threw.
			logger.error(e);
		}
		return board;

	}

	/**
	 * Returns the state text of the first slot on the board whose name equals boardName ignoring
	 * case, for example a slot in state 3 gives "connected". It returns null when the query fails,
	 * when no slot name matches, or when the state code is outside 0 to 4, and "unknown" when
	 * reading the state throws.
	 */
	String getReceptacleState(Guid boardGuid, String boardName) {

		// TOPOLOGY QUERY FOR physconn.Slot
		Collection<Slot> physicalConnectors;
		try {
			// Slots are selected by the guid of their physicalFrame, and FetchGroupSLOT limits the
			// fetch to name and slotState.
			physicalConnectors = topologyManager.find(Slot.class, null, true,
					FetchGroupSLOT, "physicalFrame_.guid_==\"", boardGuid, '"');

			// if no items found, return null
			if (physicalConnectors == null) {
				logger.debug("BoardTableGenerator queried for physicalConnectors but a null was returned.");
				return null;
			}
		} catch (Exception e) {
			logger.error(e);
			return null;
		}

		boolean debug = logger.isLoggable(Level.FINE);
		StringBuilder buffer = null;
		if (debug) {
			// The buffer is created only under debug and reused at each slot only under debug, so
			// it is set whenever it is used.
			logger.debug((buffer = new StringBuilder("BoardTableGenerator found ").append(physicalConnectors.size()).append(" physicalConnectors.")).toString());
		}

		for (Iterator<Slot> it = physicalConnectors.iterator(); it.hasNext();) {
			Slot slot = (Slot) it.next();
			String slotName;
			try {
				slotName = slot.getName();
				if (debug) {
					logger.debug(buffer.replace(0, buffer.length(), "BoardTableGenerator slot item name: >").append(slotName).append("<.").toString());
				}
				// boardName is non-null here because both callers pass a value of length greater
				// than zero.
				if (boardName.equalsIgnoreCase(slotName)) {
					try {
						switch (slot.getSlotState()) {
							case 0:
								return "unknown";
							case 1:
								return "other";
							case 2:
								return "empty";
							case 3:
								return "connected";
							case 4:
								return "disconnected";
						}
						// State codes outside 0 to 4 give a null Receptacle cell.
						return null;
					} catch (Exception e) {
						return "unknown";
					}
				}
			} catch (Exception e) {
				// skip slots whose name cannot be read
			}
		}
		return null;
	}

	/** generate Slot fetch group with just the name and slotState */
	private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupSLOT = FetchGroups.create(new String[] { "name", "slotState" });

}
