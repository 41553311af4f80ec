/*
 * Parses a composite template XML string with XMLBeans and builds a tree in which each
 * CompositeNode has a root AtomicCINode, nested AtomicCINode members and nested CompositeNode
 * members. traverseCompositeCI and traverseAtomicCI recurse into each other through
 * AtomicMemberList and compositeMemberList. As they go, they fill the instance's collections:
 * atomic names in visit order, each atomic name's attributes, each composite root name's type, and
 * name-keyed node maps in which a repeated name replaces the earlier entry. init runs the build
 * and then prints the tree with traverseNodes. State accumulates per instance, so a second init
 * adds to the same collections.
 */
package com.ibm.cdb.api.server.composite;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.com.collation.proxy.api.server.composite.schema.AtomicConfigurationItem;
import com.ibm.com.collation.proxy.api.server.composite.schema.Composite;
import com.ibm.com.collation.proxy.api.server.composite.schema.CompositeDocument;
import com.ibm.com.collation.proxy.api.server.composite.schema.Member;
import com.ibm.com.collation.proxy.api.server.composite.schema.TargetType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.xmlbeans.XmlException;

public class TemplateParser {

	/**
	 * Atomic CI names in the order traverseAtomicCI visits them; a name seen twice appears twice.
	 */
	public ArrayList aCIList = new ArrayList();
	/**
	 * Maps each atomic CI name to its list of attribute names; a repeated name keeps the last
	 * list.
	 */
	public HashMap map = new HashMap();
	/**
	 * Maps the root atomic CI name of each composite to that composite's type.
	 */
	public HashMap cCIMap = new HashMap();
	 private static Logger LOG = LogFactory.getLogger(TemplateParser.class);
	 private ArrayList compositeRoot = new ArrayList();
	
    /**
     * Composite type to node here and atomic name to node below; both are filled during traversal
     * and their keys are printed by init.
     */
    private HashMap cNodeMap = new HashMap();
    private HashMap aNodeMap = new HashMap();
	
	
	
	/**
	 * Sample run that reads a template from a fixed path, then builds and prints its tree.
	 */
	public static void main(String[] args) throws IOException{
		
		TemplateParser tp = new TemplateParser();
		String tString = "C:\\mdam\\composite\\backup\\3-8\\template-test.xml";
		tString = tp.getCompositeTemplateFromFile(tString);
		tp.init(tString);
	}
	
	/**
	 * Parses param as a composite document and builds the tree from its top composite at depth 0
	 * with an empty path. It then prints the tree and lists the keys of both node maps. A parse
	 * failure is logged at debug level and nothing is built.
	 */
	public void init(String param) throws IOException{
		
		ArrayList objs = new ArrayList();
		
        try 
        {
        	CompositeDocument cDoc = CompositeDocument.Factory.parse(param);
        	String docString = cDoc.toString();
        	
        	System.out.println("--------------------------------------------");
        	
        	Composite cmp = cDoc.getComposite();
        	
        	CompositeNode al = traverseCompositeCI(cmp, 0,"");
        	traverseNodes(al);
        	
        	System.out.println(" Number of Composite CI Nodes : " + cNodeMap.size());
        	Set _set = cNodeMap.keySet();
        	Iterator _iter = _set.iterator();
        	while(_iter.hasNext()){
        		System.out.println(_iter.next().toString());
        	}
        	System.out.println(" Number of Atomic CI Nodes : " + aNodeMap.size());
        	_set = aNodeMap.keySet();
        	_iter = _set.iterator();
        	while(_iter.hasNext()){
        		System.out.println(_iter.next().toString());
        	}
        		
        } 
        catch (XmlException e) 
        {
        	LOG.debug("Exception",e);
        }
	}
	
	
	
	/**
	 * Prints a composite node and the atomic subtree of its root, then recurses into each nested
	 * composite, depth first. It expects members and root to be set, as traverseCompositeCI does
	 * on success.
	 */
	public void traverseNodes(CompositeNode node){
		System.out.println("CompositeNode name " + node.getName());
		System.out.println("CompositeNode Member Names " + node.getMemberList());
		CompositeNode[] members = node.getMembers();
		System.out.println("Number of Composite Members " + members.length);
		System.out.println("Root AtomicCI Name " + node.getRootName());
		
		AtomicCINode aNode = node.getRoot();
		traverseAtomicNodes(aNode);
		for(int i=0; i<members.length;i++){
			CompositeNode _node = members[i];
			traverseNodes(_node);
		}
	}
	
	/**
	 * Prints one atomic node and then its members, depth first; the closing dashes come after all
	 * descendants, so they mark the end of the subtree.
	 */
	public void traverseAtomicNodes(AtomicCINode node){
		System.out.println("-------------------------------");
		System.out.println("Atomic CI name " + node.getName());
		System.out.println("AtomicCI Member Names " + node.getMemberList());
		System.out.println("AtomicCI Attribute Names " + node.getAttributeList());
		AtomicCINode[] members = node.getMembers();
		System.out.println("Number of Atomic Members " + members.length);
		
		for(int i=0; i<members.length;i++){
			AtomicCINode _node = members[i];
			traverseAtomicNodes(_node);
		}
		System.out.println("-------------------------------");
	}
	
	
	
	
	/**
	 * Prints the size and then each element, recursing into nested lists; for [a, [b, c]] it
	 * prints 2 items, a, 2 items, b, c.
	 */
	public void printArrayList(ArrayList list){
		System.out.println("ArrayList has " + list.size() + " items");
		for(int i=0; i<list.size();i++){
			Object obj = list.get(i);
			if(obj instanceof ArrayList){
				printArrayList((ArrayList)obj);
			}
			else{
				System.out.println(obj.toString());
			}
		}
	}
	
	 
	/**
	 * ctr is not used. d is the parent depth, and it increments locally, so a top-level root
	 * reports depth 1. path joins names with dots, for example Host.OS. Any exception is printed
	 * and leaves the node partly filled, with empty member arrays where none were built.
	 */
	public HashMap traverseAtomicCI(AtomicConfigurationItem configItem, int ctr, int d, String path){
		
		ArrayList objs = new ArrayList();
		CompositeNode[] compNode = null;
		AtomicCINode atomicNode = new AtomicCINode();
		AtomicCINode[] atomicMemberNodes = null;
		String relName = null;
		
		d++;
		System.out.println("Current Depth : " + d);
		
	    try
    	{
	    	String itemName = configItem.getName().trim();
	    	if(path.equals(""))
	    		path = itemName;
	    	else
	    		path = path + "." + itemName;
	    	
	    	System.out.println("Path : " + path.trim());
	    	System.out.println("Atomic CI Name : " + itemName.trim());
	    	atomicNode.setName(itemName);
	    	
	    	ArrayList atomicCIList = new ArrayList();
	    	ArrayList compCIList = new ArrayList();
	    	ArrayList memberList = new ArrayList();
	    	Member[] memberItems = configItem.getNonPrimitiveMemberArray();
	    	
	    	String pMemberList = configItem.getAttributeMemberList();
	    	// Splits the comma-separated attribute names and trims each one. StringTokenizer skips
	    	// empty tokens, so ip,,name gives [ip, name]; a null list gives no attributes.
	    	StringTokenizer stzr = new StringTokenizer(pMemberList == null ? "" : pMemberList, ",");
	    	while(stzr.hasMoreTokens()){
	    		memberList.add(stzr.nextToken().trim()); 				
	    	}
	    	atomicNode.setAttributeList(memberList);
	    	
	    	
	    	
	    	// Sorts each non-primitive member by its target: atomic CIs and composites go to
	    	// separate lists, and a member with neither set is skipped. relName is only printed.
	    	for(int i = 0; i<memberItems.length; i++){
	    		String memberItem = memberItems[i].getName();
	    		TargetType tType = memberItems[i].getClass1();
	    		relName = memberItems[i].getRelationShip();
	    		System.out.println("Relationship Name : " + relName);
	    		boolean aCIflag = tType.isSetAtomicCI();
	    		boolean cCIflag = tType.isSetComposite();
	    		if(aCIflag == true){
	    			AtomicConfigurationItem aConfigItem = tType.getAtomicCI();
	    			atomicCIList.add(aConfigItem);
	    		}
	    		else if(cCIflag == true){
	    			Composite composite = tType.getComposite();
	    			compCIList.add(composite);
	    		}
	    	}
	    	
	    	
	    	
	    	System.out.println(memberList);
	    	aCIList.add(itemName);
	    	map.put(itemName, memberList);
	    	
	    	// Recursion comes after this node's name and attributes are recorded, so parents
	    	// precede children in aCIList. Children receive the incremented depth d and the
	    	// extended path.
	    	atomicMemberNodes = AtomicMemberList(atomicCIList, d, path);
	    	compNode = compositeMemberList(compCIList, d, path);
	    	
	    	ArrayList memberNameList = new ArrayList();
	    	for(int i=0; i<atomicMemberNodes.length;i++){
	    		memberNameList.add(atomicMemberNodes[i].getName());
	    	}
	    	atomicNode.setMembers(atomicMemberNodes);
	    	// Member names are set only when there is at least one atomic member, so a leaf
	    	// returns null from getMemberList.
	    	if(memberNameList.size()>0)
	    		atomicNode.setMemberNamesList(memberNameList);
	    	
	    	aNodeMap.put(itemName, atomicNode);
	    	

	     
    	}
	    catch(Exception e){
	    	System.out.println(e);
	    	if(compNode == null)
	    		compNode = new CompositeNode[0];
	    	if(atomicNode.getMembers() == null)
	    		atomicNode.setMembers(new AtomicCINode[0]);
	    }
	    
	    // The result carries two values under fixed keys: "composite" holds the composites nested
	    // under this atomic CI, and "atomic" holds the node itself. traverseCompositeCI reads
	    // both.
	    HashMap rMap = new HashMap();
	    rMap.put("composite", compNode);
	    rMap.put("atomic", atomicNode);
	    return rMap;
	    
	}
	
	
	/**
	 * Builds one node per atomic item, in list order, by calling traverseAtomicCI with the
	 * caller's depth and path. Only the "atomic" entry is kept, so composites nested under these
	 * items are not returned here.
	 */
	public AtomicCINode[] AtomicMemberList(ArrayList atomicCIList, int dth, String path){
		ArrayList attributeList = new ArrayList();
		ArrayList compositeStack = new ArrayList();		
		AtomicCINode[] atomicNodes = new AtomicCINode[atomicCIList.size()];
		
		for(int i=0; i<atomicCIList.size();i++){
			AtomicConfigurationItem aConfigItem = (AtomicConfigurationItem)atomicCIList.get(i);
			HashMap rMap = traverseAtomicCI(aConfigItem,i,dth,path);
			AtomicCINode aNode = (AtomicCINode)rMap.get("atomic");
			atomicNodes[i] = aNode;
		}
		return atomicNodes;
}
	
	/**
	 * Builds one node per composite, in list order, through traverseCompositeCI with the caller's
	 * path; the list index is passed as the depth.
	 */
	public CompositeNode[] compositeMemberList(ArrayList compCIList, int dth, String path){
		ArrayList attributeList = new ArrayList();
		ArrayList compositeStack = new ArrayList();		
		CompositeNode[] compNodes = new CompositeNode[compCIList.size()];
		
		for(int i=0; i<compCIList.size();i++){
			Composite aConfigItem = (Composite)compCIList.get(i);
			compNodes[i] = traverseCompositeCI(aConfigItem, i, path);
		}
		return compNodes;
	}
	
	/**
	 * Builds a composite node from its root atomic CI. If traversing the root fails, tempList is
	 * empty and the node gets the partly filled root.
	 */
	public CompositeNode traverseCompositeCI(Composite composite, int depth, String path){
		ArrayList compositeStack = new ArrayList();

		CompositeNode compNode = new CompositeNode();
		
	    try
    	{
	    	
	    	String compositeType = composite.getCompositeType();
	    	System.out.println("Composite Type : " + compositeType.trim());
	    	compNode.setName(compositeType);
	    	
	    	AtomicConfigurationItem root = composite.getRoot();
	    	String rootCIName = root.getName().trim();
	    	// Records the root name against the type before descending, so this entry exists even
	    	// if the traversal below fails.
	    	cCIMap.put(rootCIName, compositeType);
	    	
	    	HashMap rMap = traverseAtomicCI(root,0,depth,path);
	    	// The composites found under the root become this node's members; this is how nesting
	    	// is carried from the atomic level back to the composite level.
	    	CompositeNode[] tempList = (CompositeNode[])rMap.get("composite");
	    	AtomicCINode aNode = (AtomicCINode)rMap.get("atomic");
	    	
	    	ArrayList memberNameList = new ArrayList();
	    	for(int i=0; i<tempList.length;i++){
	    		String memberName = tempList[i].getName();
	    		memberNameList.add(memberName);
	    	}
	    	if(memberNameList.size()>0)
	    		compNode.setMemberList(memberNameList);
	    	
	    	compNode.setMembers(tempList);
	    	compNode.setRoot(aNode);
	    	compNode.setRootName(aNode.getName());
	    	
	    	// Only fully built composites reach cNodeMap, because a failure above skips this put.
	    	cNodeMap.put(compositeType, compNode);
	    	
	    }
	    catch(Exception e){
	    	System.out.println(e);
	    }
	    return compNode;
	}


	
	
	
	
	/**
	 * The getters return the live collections rather than copies, so callers see, and can change,
	 * the parser's state.
	 */
	public ArrayList getatomicCIList (){
		return aCIList;
	}
	
	public HashMap getCIAttributesMap (){
		return map;
	}
	
	public HashMap getCompositeCIMap (){
		return cCIMap;
	}
	
	/**
	 * Reads the file line by line, puts the platform line separator before each line, then trims
	 * the result. For lines a and b the result is a, separator, b. A missing file gives null.
	 */
	private String getCompositeTemplateFromFile(String templateFileName)
    {
        File f = new File(templateFileName);

        String returnString = "";

        BufferedReader in = null;
        try
        {
            in = new BufferedReader(new FileReader(f));
        }
        catch (FileNotFoundException e1)
        {
            returnString = null;
            LOG.debug("EXCEPTION", e1);
        }

        String str = "";
        String sep = System.getProperty("line.separator");
        try
        {
            while ((str = in.readLine()) != null)
            {
                returnString += sep + str;
            }
        }
        catch (Exception e)
        {
            LOG.debug("EXCEPTION", e);
        }

        try
        {
            if (in != null)
                in.close();
        }
        catch (IOException e)
        {

        }
        return returnString == null ? null : returnString.trim();
    }
	
	/**
	 * Inner class, so each instance needs an enclosing TemplateParser. When non-empty, memberList
	 * holds the names of the nodes in the members array.
	 */
	public class CompositeNode{
		
		private String name = null;
		private CompositeNode parent = null;
		private ArrayList memberList = null;
		private CompositeNode[] members = null;
		private AtomicCINode root = null;
		private ArrayList atomicCINamesList = null;
		private String rootName = null;
		
		public CompositeNode[] getMembers() {
			return members;
		}
		public void setMembers(CompositeNode[] members) {
			this.members = members;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public CompositeNode getParent() {
			return parent;
		}
		public void setParent(CompositeNode parent) {
			this.parent = parent;
		}
		public ArrayList getMemberList() {
			return memberList;
		}
		public void setMemberList(ArrayList memberList) {
			this.memberList = memberList;
		}
		public AtomicCINode getRoot() {
			return root;
		}
		public void setRoot(AtomicCINode root) {
			this.root = root;
		}
		public String getRootName() {
			return rootName;
		}
		public void setRootName(String rootName) {
			this.rootName = rootName;
		}
		
	}
	
	/**
	 * attributeList holds the attribute names from the template, and getMemberList returns the
	 * names of the nodes in the members array.
	 */
	public class AtomicCINode{
		
		private String name = null;
		private AtomicCINode parent = null;
		private ArrayList memberNamesList = null;
		private AtomicCINode[] members = null;
		private ArrayList attributeList = null;
		
		public ArrayList getMemberList() {
			return memberNamesList;
		}
		public void setMemberNamesList(ArrayList memberNamesList) {
			this.memberNamesList = memberNamesList;
		}
		public AtomicCINode[] getMembers() {
			return members;
		}
		public void setMembers(AtomicCINode[] members) {
			this.members = members;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public AtomicCINode getParent() {
			return parent;
		}
		public void setParent(AtomicCINode parent) {
			this.parent = parent;
		}
		public ArrayList getAttributeList() {
			return attributeList;
		}
		public void setAttributeList(ArrayList attributeList) {
			this.attributeList = attributeList;
		}
		
		
	}
	
}
