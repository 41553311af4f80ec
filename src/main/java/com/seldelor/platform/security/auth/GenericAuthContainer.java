/*
 * Keeps a client-side copy of authentication entries in two views: authList holds every entry in
 * display order, and authMap groups the same objects by location tag, filing a missing tag under
 * the empty string. Each change sends an AuthRequest through ServerFacade with the caller's
 * version, and the views change only on a SUCCESS answer, or with no server call when the save or
 * discovery flag allows it. Reloads and swaps replace both views with the server's returned array.
 * A null location tag argument selects the flat list, and any other tag selects that tag's group.
 */
package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.AuthRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GenericAuthContainer {
	private static Logger logger = LogFactory.getLogger(GenericAuthContainer.class);
	private List<GenericAuth> authList;
	private Map<String, List<GenericAuth>> authMap = new HashMap<String, List<GenericAuth>>();

	public GenericAuthContainer() {
		authList = new ArrayList<GenericAuth>();
	}

	/**
	 * Returns DUPLICATE when an equal entry (same name and class) is held locally or the server
	 * reports one, and the server check runs even when save is false. With save, the entry is
	 * added locally only on SUCCESS, and a thrown call leaves ERROR as the result.
	 */
	public Integer addAuth(GenericAuth auth, long version, boolean save) {
		Integer result = GenericAuth.ERROR;
		if (authList.contains(auth) || authExists(auth, version)) {
			result = GenericAuth.DUPLICATE;
		} else {
			if (save) {
				AuthRequest request = new AuthRequest("addNewAuth");
				request.setCheckConcurrentSupervisors(true);
				GenericAuth[] access = { auth };
				request.setAuthList(access);

				try {
					result = (Integer) ServerFacade.getInstance().performAction(request, version, false);
					if (result.equals(GenericAuth.SUCCESS)) {
						addAuthToMap(auth);
					}
				} catch (Exception ex) {
					logger.debug("Could not add new auth(s)!");
				}
			} else {
				addAuthToMap(auth);
				result = GenericAuth.SUCCESS;
			}

		}
		return result;
	}

	/**
	 * A null tag indexes the flat list, an unknown tag gives null, and a position out of range
	 * throws from List.get.
	 */
	public GenericAuth get(int position, String locationTag) {
		if (locationTag == null) {
			return (GenericAuth) authList.get(position);
		} else {
			List<GenericAuth> list = authMap.get(locationTag);
			if (list != null)
				return (GenericAuth) list.get(position);
			else
				return null;
		}

	}

	/**
	 * Returns the live list for a null or known tag, so changes to it alter this container; an
	 * unknown tag yields a new empty list that is not stored.
	 */
	public List<GenericAuth> getAuthList(String locationTag) {
		if (locationTag == null) {
			return authList;
		} else {
			List<GenericAuth> list = authMap.get(locationTag);
			return list == null ? new ArrayList<GenericAuth>() : list;
		}
	}

	public int getSize(String locationTag) {
		if (locationTag == null) {
			return authList.size();
		} else {
			List<GenericAuth> list = authMap.get(locationTag);
			return list == null ? 0 : list.size();
		}
	}

	/**
	 * The answer must be a GenericAuth array, and anything else or an exception leaves both views
	 * unchanged and returns ERROR. authClassToCategoryMap maps class names to category names.
	 */
	public Integer loadAuthList(long version, Map authClassToCategoryMap) {
		Integer result = GenericAuth.ERROR;
		AuthRequest request = new AuthRequest("getAllAuth");
		request.setCheckConcurrentSupervisors(true);

		try {
			Object obj = ServerFacade.getInstance().performAction(request, version, false);

			if ((obj != null) && (obj instanceof GenericAuth[])) {
				fillAuthList((GenericAuth[]) obj);
				completeCategoryNames(authClassToCategoryMap);
				result = GenericAuth.SUCCESS;
			}
		} catch (Exception ex) {
			logger.debug("Could not load access list!");
		}
		return result;
	}

	/**
	 * Both views are emptied before refilling, so the server's array becomes the whole state and
	 * its order becomes the display order.
	 */
	private void fillAuthList(GenericAuth[] authTable) {
		if (authMap == null) {
			authMap = new HashMap<String, List<GenericAuth>>();
			authList = new ArrayList<GenericAuth>();
		} else {
			authMap.clear();
			authList.clear();
		}
		for (GenericAuth auth : authTable) {
			this.addAuthToMap(auth);
		}
	}

	public void addAuthToMap(GenericAuth auth) {
		this.addAuthToMap(auth, -1, -1);
	}

	/**
	 * An index of -1 appends, and any other index inserts there and shifts later entries; a tag's
	 * group is created on first use.
	 */
	private void addAuthToMap(GenericAuth auth, int authMapIndex, int authListIndex) {
		if (auth == null)
			return;
		String ltag = getLtag(auth);
		List<GenericAuth> list = authMap.get(ltag);
		if (list == null) {
			list = new ArrayList<GenericAuth>();
			authMap.put(ltag, list);
		}
		if (authMapIndex >= 0)
			list.add(authMapIndex, auth);
		else
			list.add(auth);
		if (authListIndex >= 0)
			this.authList.add(authListIndex, auth);
		else
			this.authList.add(auth);
	}

	// returns the indexes where this GA is removed
	private int[] removeAuthFromMap(GenericAuth auth) {
		String ltag = this.getLtag(auth);
		List<GenericAuth> list = authMap.get(ltag);
		// Positions are read before removal so that updateInMap can put a replacement back at the
		// same places. A tag group left empty is dropped from authMap.
		int authMapIndex = list.lastIndexOf(auth);
		list.remove(auth);
		if (list.size() == 0)
			authMap.remove(ltag);

		int authListIndex = this.authList.lastIndexOf(auth);
		this.authList.remove(auth);
		return new int[] { authMapIndex, authListIndex };
	}

	/**
	 * An entry whose class has no category in the map keeps its current category name.
	 */
	public void completeCategoryNames(Map authClassToCategoryMap) {
		Iterator iter = authList.iterator();

		while (iter.hasNext()) {
			GenericAuth auth = (GenericAuth) iter.next();
			String catName = (String) authClassToCategoryMap.get(auth.getAuthClassName());
			if (catName != null)
				auth.setCategoryName(catName);
		}
	}

	/**
	 * row must lie in 0..size-2 so that a next entry exists; otherwise -1 is returned and no
	 * request is sent.
	 */
	public int moveDown(int row, long version, String locationTag) {
		List<GenericAuth> list = locationTag == null ? this.authList : this.authMap.get(locationTag);
		if ((list.size() > 1) && (row >= 0) && (row < list.size() - 1)) {
			GenericAuth auth1 = (GenericAuth) list.get(row);
			GenericAuth auth2 = (GenericAuth) list.get(row + 1);
			return swapAuth(auth1, auth2, version, locationTag);
		} else
			return -1;
	}

	public int moveUp(int row, long version, String locationTag) {
		List<GenericAuth> list = locationTag == null ? this.authList : this.authMap.get(locationTag);
		if ((list.size() > 1) && (row > 0)) {
			GenericAuth auth1 = (GenericAuth) list.get(row);
			GenericAuth auth2 = (GenericAuth) list.get(row - 1);
			return swapAuth(auth1, auth2, version, locationTag);
		} else
			return -1;
	}

	/**
	 * The server returns the full reordered list, which replaces both views, and the result is
	 * auth1's new index in the tag's list, found by equals. For example, moveDown(0) on [A, B]
	 * returns 1 once the server answers [B, A]. Any other answer or an exception gives -1.
	 */
	private int swapAuth(GenericAuth auth1, GenericAuth auth2, long version, String locationTag) {
		AuthRequest request = new AuthRequest("swapAuthOrder");
		request.setCheckConcurrentSupervisors(true);
		GenericAuth[] access = { auth1, auth2 };
		request.setAuthList(access);

		try {
			Object obj = ServerFacade.getInstance().performAction(request, version, false);

			if ((obj != null) && (obj instanceof GenericAuth[])) {
				fillAuthList((GenericAuth[]) obj);
				List<GenericAuth> list = this.getAuthList(locationTag);
				if (list == null)
					return -1;
				return list.indexOf(auth1);
			}
		} catch (Exception ex) {
			logger.debug("Could not move down/up auth object!");
		}
		return -1;
	}

	/**
	 * With save, positions are first turned into entries because the request carries entries, not
	 * indexes, and an unknown tag throws IllegalStateException.
	 */
	public Integer remove(int[] positions, long version, boolean save, String lTag) {
		Integer result = GenericAuth.ERROR;
		if (save) {
			GenericAuth[] auths = new GenericAuth[positions.length];
			for (int i = 0; i < positions.length; i++) {
				if (lTag == null)
					auths[i] = authList.get(positions[i]);
				else {
					List<GenericAuth> tmpList = authMap.get(lTag);
					if (tmpList == null)
						throw new IllegalStateException();
					auths[i] = tmpList.get(positions[i]);
				}
			}

			AuthRequest request = new AuthRequest("deleteAuth");
			request.setCheckConcurrentSupervisors(true);
			request.setAuthList(auths);

			try {
				result = (Integer) ServerFacade.getInstance().performAction(request, version, false);
				if (result.equals(GenericAuth.SUCCESS)) {
					this.removeFromAllMaps(positions, lTag);
				}
			} catch (Exception ex) {
				logger.debug("Could not remove auth object!");
			}
		} else {
			this.removeFromAllMaps(positions, lTag);
			result = GenericAuth.SUCCESS;
		}
		return result;
	}

	private void removeFromAllMaps(int[] positions, String lTag) {
		// Walks positions from last to first so that, when they are ascending, removing a later
		// entry does not shift an earlier one; for example, [1, 3] removes index 3 and then index
		// 1.
		for (int i = positions.length - 1; i >= 0; i--) {
			GenericAuth auth;
			if (lTag == null)
				auth = authList.get(positions[i]);
			else {
				List<GenericAuth> tmpList = authMap.get(lTag);
				if (tmpList == null)
					throw new IllegalStateException();
				auth = tmpList.get(positions[i]);
			}

			for (int j = 0; j < this.authList.size(); j++) {
				if (auth.equals(this.authList.get(j))) {
					removeAuthFromMap(auth);
					break;
				}
			}
		}
	}

	/**
	 * Both views are cleared only on SUCCESS; an exception leaves them as they were and returns
	 * ERROR.
	 */
	public Integer removeAll(long version) {

		Integer result = GenericAuth.ERROR;

		AuthRequest request = new AuthRequest("deleteAllAuth");
		request.setCheckConcurrentSupervisors(true);

		try {
			result = (Integer) ServerFacade.getInstance().performAction(request, version, false);

			if (result.equals(GenericAuth.SUCCESS)) {
				authMap.clear();
				authList.clear();
			}
		} catch (Exception ex) {
			logger.debug("Could not erese all auth objects!");
		}
		return result;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();

		GenericAuth[] auth = (GenericAuth[]) authList.toArray(new GenericAuth[authList.size()]);

		for (int i = 0; i < auth.length; i++) {
			buf.append(auth[i].toString() + "\n");
		}

		return buf.toString();
	}

	/**
	 * With isDiscoveryProfile the change is local only and reports SUCCESS; otherwise the server
	 * must answer SUCCESS before the views change.
	 */
	public Integer update(GenericAuth authOld, GenericAuth authNew, long version, boolean isDiscoveryProfile) {

		Integer result = GenericAuth.ERROR;

		AuthRequest request = new AuthRequest("updateAuth");
		request.setCheckConcurrentSupervisors(true);

		GenericAuth[] access = { authOld, authNew };

		request.setAuthList(access);
		if (!isDiscoveryProfile) {
			try {
				result = (Integer) ServerFacade.getInstance().performAction(request, version, false);
				if (result.equals(GenericAuth.SUCCESS)) {
					this.updateInMap(authOld, authNew);
				}
			} catch (Exception ex) {
				logger.debug("Could not update auth(s)!");
			}
		} else {
			this.updateInMap(authOld, authNew);
			result = GenericAuth.SUCCESS;
		}
		return result;
	}

	private void updateInMap(GenericAuth authOld, GenericAuth authNew) {
		// A change of tag keeps the auth at its old flat position and puts it in the new tag's list
		// where that position falls. With the same tag, the auth is replaced in place in both lists.
		if (!getLtag(authOld).equals(getLtag(authNew))) {
			int[] indexes = removeAuthFromMap(authOld);
			if (indexes.length != 2) {
				logger.debug("Impossible is nothing");
				indexes = new int[] { -1, -1 };
			}
			// Counts the entries ahead of the old flat position that already carry the new tag.
			// For example, with authList [A(x), B(y), C(x)] and C moving to tag y, the flat index
			// is 2, B is counted once, and C' goes to index 1 of y's group. If the old entry was
			// not found, both indexes stay -1 and the entry is appended.
			int mapIndex = -1;
			if (indexes[1] >= 0) {
				mapIndex = 0;
				for (GenericAuth auth : this.authList.subList(0, indexes[1]))
					if (getLtag(auth).equals(getLtag(authNew)))
						mapIndex++;
			}
			addAuthToMap(authNew, mapIndex, indexes[1]);
		} else {
			// Positions are unchanged here, so the new object replaces the old one in place, and a
			// list that lacks the old one is skipped.
			int index = this.authList.lastIndexOf(authOld);
			if (index != -1)
				this.authList.set(index, authNew);
			List<GenericAuth> list = authMap.get(getLtag(authOld));
			if (list != null) {
				int mapIndex = list.lastIndexOf(authOld);
				if (mapIndex != -1)
					list.set(mapIndex, authNew);
			}
		}
	}

	/**
	 * A duplicate is reported only when the server answers DUPLICATE; any other code or an
	 * exception counts as no duplicate.
	 */
	private boolean authExists(GenericAuth auth, long version) {
		AuthRequest request = new AuthRequest("isAuthDuplicate");
		GenericAuth[] access = { auth };
		request.setAuthList(access);

		try {
			Integer result = (Integer) ServerFacade.getInstance().performAction(request, version, false);
			if (!GenericAuth.DUPLICATE.equals(result)) {
				return false;
			}
			return true;
		} catch (Exception ex) {
			logger.debug("An error occured while fetching AccessEntries");
			logger.debug(ex);
			return false;
		}
	}

	/**
	 * Null tags become the empty string, the key that groups untagged entries.
	 */
	private String getLtag(GenericAuth auth) {
		return auth.getLocationTag() == null ? "" : auth.getLocationTag();
	}
}
