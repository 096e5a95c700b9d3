/*
 * Reads sprite-sheet plists from the assets into frame rectangles by sheet name, for getFrameRect
 * to look up. addZwoptex parses a sheet once per name and file: it walks the top dict's "frames"
 * dict as key and value pairs, and each value's "frame" string becomes a WYRect. SHEETS and FILES
 * are shared static state, filled only after a sheet parses whole, so a failed parse leaves the
 * earlier mapping in place.
 */
package com.ralbetec.jalnoren.baseex;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYRect;

/**
 * The frames of the sprite sheets, read from their Zwoptex plists ("frame" = "{{x,y},{w,h}}").
 */
public class SYZwoptexManager {
	/**
	 * Sheet name to its frames, by frame name.
	 */
	private static final Map<String, Map<String, WYRect>> SHEETS = new HashMap<String, Map<String, WYRect>>();
	/**
	 * Sheet name to the asset file it was read from, to know when a reload is needed.
	 */
	private static final Map<String, String> FILES = new HashMap<String, String>();

	public static void addZwoptex(String name, String assetFile) {
		// The same file under the same name is not parsed again; a different file replaces the
		// name's frames.
		if (assetFile.equals(FILES.get(name)))
			return;
		Map<String, WYRect> frames = new HashMap<String, WYRect>();
		try (InputStream in = Director.getInstance().getContext().getAssets().open(assetFile)) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Keeps the parser from loading the plist's external DTD.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// The first element child of the plist element is the top dict.
			Element root = firstElement(factory.newDocumentBuilder().parse(in).getDocumentElement().getFirstChild());
			Element list = valueOf(root, "frames");
			for (Element key = firstElement(list.getFirstChild()); key != null; key = nextElement(key)) {
				Element props = nextElement(key);
				// Braces and whitespace are stripped before splitting: "{{2,4},{30,40}}" gives 2,
				// 4, 30, 40, a rectangle at x 2, y 4, of width 30 and height 40.
				String[] n = valueOf(props, "frame").getTextContent().replaceAll("[{}\\s]", "").split(",");
				frames.put(key.getTextContent(), WYRect.make(Float.parseFloat(n[0]), Float.parseFloat(n[1]),
						Float.parseFloat(n[2]), Float.parseFloat(n[3])));
				// Moving key onto its value makes the loop's nextElement land on the next frame's
				// key.
				key = props;
			}
		} catch (Exception e) {
			// A missing asset, bad XML, absent "frame" or bad number all end here, so the sheet is
			// not registered.
			throw new IllegalArgumentException("bad sprite sheet " + assetFile, e);
		}
		SHEETS.put(name, frames);
		FILES.put(name, assetFile);
	}

	/** The value element after <key>name</key> in a dict. */
	private static Element valueOf(Element dict, String name) {
		// Keys and values alternate in a dict, so the walk steps two elements at a time.
		for (Element key = firstElement(dict.getFirstChild()); key != null; key = nextElement(nextElement(key)))
			if (name.equals(key.getTextContent()))
				return nextElement(key);
		throw new IllegalArgumentException("no " + name);
	}

	private static Element firstElement(Node n) {
		// Skips whitespace text and other non-element nodes between elements.
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE)
			n = n.getNextSibling();
		return (Element) n;
	}

	private static Element nextElement(Node n) {
		return firstElement(n.getNextSibling());
	}

	public static WYRect getFrameRect(String plist, String frame) {
		Map<String, WYRect> frames = SHEETS.get(plist);
		WYRect rect = frames == null ? null : frames.get(frame);
		if (rect == null)
			throw new IllegalArgumentException("no frame " + frame + " in " + plist);
		return rect;
	}
}
