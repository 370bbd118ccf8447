// Stand-in for the engine's Node (no renderer; keeps state the game and its tests can read).
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Scene graph node. position = where the anchor sits in the parent's local space, whose origin is the
 * parent's bottom-left corner. Children are kept in draw order: z-order, then insertion.
 */
public class Node extends BaseObject {
	private static final Comparator<Node> ORDER = new Comparator<Node>() {
		@Override
		public int compare(Node a, Node b) {
			return a.zOrder != b.zOrder ? Integer.compare(a.zOrder, b.zOrder) : Long.compare(a.seq, b.seq);
		}
	};
	private static long nextSeq;

	Node parent;
	final List<Node> children = new ArrayList<Node>();
	int zOrder;
	long seq;
	boolean scrollable; // added with ScrollableLayer.addScrollableChild
	float x, y, anchorX = 0.5f, anchorY = 0.5f, scaleX = 1, scaleY = 1, rotation, width, height;
	boolean visible = true, touchEnabled, enabled = true, noDraw, running;
	int touchPriority, tag, alpha = 255;
	WYColor3B color = WYColor3B.make(255, 255, 255);
	INodeVirtualMethods virtualMethods;

	public Node() {
	}

	/**
	 * The argument is ignored and nothing is released in this stub, unlike the engine's Node,
	 * whose objects wrap native ones that this call hands over for automatic release.
	 */
	public Node autoRelease(boolean autoRelease) {
		return this;
	}

	// ---- tree

	public void addChild(Node child) {
		addChild(child, child.zOrder);
	}

	public void addChild(Node child, int z) {
		if (child.parent != null) {
			child.parent.removeChild(child, false);
		}
		child.zOrder = z;
		child.seq = ++nextSeq;
		child.parent = this;
		child.scrollable = false;
		children.add(child);
		Collections.sort(children, ORDER);
		if (running) {
			child.enter();
		}
	}

	public void removeChild(Node child, boolean cleanup) {
		if (child == null || child.parent != this) {
			return;
		}
		children.remove(child);
		child.parent = null;
		child.scrollable = false;
		child.exit();
		if (cleanup) {
			child.cleanup();
		}
	}

	public void removeAllChildren(boolean cleanup) {
		for (Node child : new ArrayList<Node>(children)) {
			removeChild(child, cleanup);
		}
	}

	/** A copy of the children, in draw order. */
	public List<Node> getChildren() {
		return new ArrayList<Node>(children);
	}

	public Node getParent() {
		return parent;
	}

	public boolean isRunning() {
		return running;
	}

	void enter() {
		if (running) {
			return;
		}
		running = true;
		if (virtualMethods != null) {
			virtualMethods.jOnEnter();
		}
		for (Node child : new ArrayList<Node>(children)) {
			child.enter();
		}
		if (virtualMethods != null) {
			virtualMethods.jOnEnterTransitionDidFinish();
		}
	}

	void exit() {
		if (!running) {
			return;
		}
		running = false;
		if (virtualMethods != null) {
			virtualMethods.jOnExit();
		}
		for (Node child : new ArrayList<Node>(children)) {
			child.exit();
		}
	}

	/** Drops the actions and scheduleOnce timers of this node and its descendants. */
	void cleanup() {
		ActionManager.getInstance().forget(this);
		Scheduler.getInstance().removeNodeTimers(this);
		for (Node child : new ArrayList<Node>(children)) {
			child.cleanup();
		}
	}

	/** Appends this subtree in draw order: children with z < 0, this node, the other children. */
	void collectDrawOrder(List<Node> out, boolean visibleOnly) {
		if (visibleOnly && !visible) {
			return;
		}
		int i = 0;
		for (; i < children.size() && children.get(i).zOrder < 0; i++) {
			children.get(i).collectDrawOrder(out, visibleOnly);
		}
		out.add(this);
		for (; i < children.size(); i++) {
			children.get(i).collectDrawOrder(out, visibleOnly);
		}
	}

	// ---- geometry

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public void setAnchor(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setAnchorX(float x) {
		anchorX = x;
	}

	public float getAnchorX() {
		return anchorX;
	}

	public float getAnchorY() {
		return anchorY;
	}

	public void setScale(float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setScale(float sx, float sy) {
		scaleX = sx;
		scaleY = sy;
	}

	public float getScale() {
		return scaleX;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void setContentSize(float w, float h) {
		width = w;
		height = h;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/** How far a child is shifted left in this node's space (a ScrollableLayer's offset). */
	float childOffsetX(Node child) {
		return 0;
	}

	/** World origin (bottom-left corner) and world scale of this node's local space: {ox, oy, sx, sy}. */
	float[] worldFrame() {
		float px = 0, py = 0, psx = 1, psy = 1, lx = x;
		if (parent != null) {
			float[] p = parent.worldFrame();
			px = p[0];
			py = p[1];
			psx = p[2];
			psy = p[3];
			lx -= parent.childOffsetX(this);
		}
		float sx = psx * scaleX, sy = psy * scaleY;
		return new float[] { px + lx * psx - anchorX * width * sx, py + y * psy - anchorY * height * sy, sx, sy };
	}

	public WYPoint nodeToWorldSpace(float localX, float localY) {
		float[] f = worldFrame();
		return WYPoint.make(f[0] + localX * f[2], f[1] + localY * f[3]);
	}

	/** Whether the world point lies in this node's scaled box (rotation ignored). */
	public boolean hitTest(float worldX, float worldY) {
		float[] f = worldFrame();
		float x1 = f[0], x2 = f[0] + width * f[2], y1 = f[1], y2 = f[1] + height * f[3];
		return worldX >= Math.min(x1, x2) && worldX < Math.max(x1, x2) && worldY >= Math.min(y1, y2)
				&& worldY < Math.max(y1, y2);
	}

	// ---- look

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setColor(WYColor3B c) {
		color = WYColor3B.make(c.r, c.g, c.b);
	}

	public WYColor3B getColor() {
		return WYColor3B.make(color.r, color.g, color.b);
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public int getAlpha() {
		return alpha;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setZOrder(int z) {
		zOrder = z;
		if (parent != null) {
			Collections.sort(parent.children, ORDER);
		}
	}

	public int getZOrder() {
		return zOrder;
	}

	public void setNoDraw(boolean noDraw) {
		this.noDraw = noDraw;
	}

	public void setJavaVirtualMethods(INodeVirtualMethods methods) {
		virtualMethods = methods;
	}

	// ---- actions and timers (safe from any thread)

	public void runAction(Action action) {
		if (action != null) {
			ActionManager.getInstance().add(action, this);
		}
	}

	public void stopAllActions() {
		ActionManager.getInstance().removeAllActions(this);
	}

	public void scheduleOnce(TargetSelector selector, float delay) {
		Timer timer = new Timer(selector, delay);
		timer.owner = this;
		timer.once = true;
		Scheduler.getInstance().schedule(timer);
	}

	// ---- touch

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	public void setTouchPriority(int priority) {
		touchPriority = priority;
	}

	public int getTouchPriority() {
		return touchPriority;
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
