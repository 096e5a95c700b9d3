/* Stand-in for WiEngine's Director (the engine can't be had here). It draws nothing. Its clock runs
 * frames on the main looper (so Robolectric's clock runs the game): each frame advances the timers
 * and the actions. A scene's nodes are told when it starts and stops running. It tells its listeners of the surface, pause, resume and end, runs one scene at
 * a time and hands the surface view's touches to the running scene's touch-enabled nodes. A new
 * surface view gets a new Director. */
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

public class Director {

	public interface IDirectorLifecycleListener {
		void onDirectorEnded();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorScreenCaptured(String path);

		void onSurfaceChanged(int w, int h);

		void onSurfaceCreated();

		void onSurfaceDestroyed();
	}

	private static final class Timer {
		final Node owner;
		final TargetSelector selector;
		final float interval;
		final boolean repeat;
		float elapsed;

		Timer(Node owner, TargetSelector selector, float interval, boolean repeat) {
			this.owner = owner;
			this.selector = selector;
			this.interval = interval;
			this.repeat = repeat;
		}
	}

	private static Director instance;

	final ActionManager actionManager = new ActionManager();
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private final List<Timer> timers = new ArrayList<Timer>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::frame;
	private WYGLSurfaceView view;
	private Scene runningScene;
	private int baseWidth, baseHeight, viewWidth, viewHeight;
	private boolean surfaceCreated, paused, ended;
	private long lastFrame;
	/** The node that took the gesture's first touch: it gets the rest of the gesture first. */
	private Node claimer;

	public static Director getInstance() {
		if (instance == null)
			instance = new Director();
		return instance;
	}

	/** Called by a new surface view: the Director that the last one had is ended. */
	public static void attach(WYGLSurfaceView view) {
		if (instance != null)
			instance.stopClock();
		instance = new Director();
		instance.view = view;
	}

	public Context getContext() {
		return view == null ? null : view.getContext();
	}

	public void addLifecycleListener(IDirectorLifecycleListener l) {
		listeners.add(l);
	}

	public void setScaleMode(int mode) {
	}

	public void setBaseSize(int w, int h) {
		baseWidth = w;
		baseHeight = h;
	}

	public int getBaseWidth() {
		return baseWidth;
	}

	public int getBaseHeight() {
		return baseHeight;
	}

	/** The surface view's size changed: created once, then changed. */
	public void surfaceChanged(int w, int h) {
		viewWidth = w;
		viewHeight = h;
		if (!surfaceCreated) {
			surfaceCreated = true;
			for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners))
				l.onSurfaceCreated();
		}
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners))
			l.onSurfaceChanged(w, h);
	}

	public WYPoint convertToGL(float x, float y) {
		return WYPoint.make(x * baseWidth / viewWidth, baseHeight - y * baseHeight / viewHeight);
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	public void runWithScene(Scene scene) {
		runningScene = scene;
		scene.onEnter();
		startClock();
	}

	public void replaceScene(Scene scene) {
		if (scene instanceof ColorFadeTransition)
			scene = ((ColorFadeTransition) scene).getInScene();
		Scene old = runningScene;
		runningScene = scene;
		if (old != null && old != scene) {
			old.onExit();
			old.cleanup();
		}
		scene.onEnter();
	}

	public void pause() {
		if (paused || ended)
			return;
		paused = true;
		handler.removeCallbacks(frame);
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners))
			l.onDirectorPaused();
	}

	public void resume() {
		if (!paused || ended)
			return;
		paused = false;
		startClock();
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners))
			l.onDirectorResumed();
	}

	public void end() {
		if (ended)
			return;
		ended = true;
		stopClock();
		if (runningScene != null) {
			runningScene.onExit();
			runningScene.cleanup();
		}
		runningScene = null;
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners))
			l.onDirectorEnded();
	}

	private void startClock() {
		if (runningScene == null || paused || ended)
			return;
		handler.removeCallbacks(frame);
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 16);
	}

	private void stopClock() {
		handler.removeCallbacks(frame);
	}

	private void frame() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastFrame) / 1000f;
		lastFrame = now;
		for (Timer t : new ArrayList<Timer>(timers)) {
			if (!timers.contains(t))
				continue;
			t.elapsed += dt;
			if (t.elapsed < t.interval)
				continue;
			t.elapsed -= t.interval;
			if (!t.repeat)
				timers.remove(t);
			t.selector.invoke();
		}
		actionManager.tick(dt);
		handler.postDelayed(frame, 16);
	}

	void schedule(Node owner, TargetSelector selector, float interval, boolean repeat) {
		timers.add(new Timer(owner, selector, interval, repeat));
	}

	void unschedule(TargetSelector selector) {
		for (Timer t : new ArrayList<Timer>(timers))
			if (t.selector == selector)
				timers.remove(t);
	}

	void unscheduleAll(Node owner) {
		for (Timer t : new ArrayList<Timer>(timers))
			if (t.owner == owner)
				timers.remove(t);
	}

	/**
	 * Hands a touch to the node that took the gesture's first touch, then to the eligible nodes
	 * under the finger, front to back and higher priority first, until one takes it.
	 */
	public boolean dispatchTouch(MotionEvent event) {
		if (runningScene == null || viewWidth == 0)
			return false;
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
			claimer = null;
		List<Node> nodes = new ArrayList<Node>();
		collect(runningScene, nodes);
		Collections.reverse(nodes);
		Collections.sort(nodes, (a, b) -> Integer.compare(b.getTouchPriority(), a.getTouchPriority()));
		WYPoint p = convertToGL(event.getX(), event.getY());
		Node first = claimer;
		if (first != null) {
			nodes.remove(first);
			nodes.add(0, first);
		}
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
			claimer = null;
		for (Node n : nodes) {
			if (!inRunningScene(n) || !n.isTouchEnabled() || !n.isEnabled()
					|| (n != first && !n.getBoundingBoxRelativeToWorld().containsPoint(p)))
				continue;
			boolean taken;
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				taken = n.wyTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				taken = n.wyTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				taken = n.wyTouchesEnded(event);
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				taken = n.wyTouchesPointerBegan(event);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				taken = n.wyTouchesPointerEnded(event);
				break;
			default:
				taken = false;
			}
			if (taken) {
				if (action == MotionEvent.ACTION_DOWN)
					claimer = n;
				return true;
			}
		}
		return false;
	}

	/** The visible nodes in drawing order. */
	private static void collect(Node node, List<Node> into) {
		if (!node.isVisible())
			return;
		into.add(node);
		for (Node child : node.getChildren())
			collect(child, into);
	}

	private boolean inRunningScene(Node n) {
		while (n.getParent() != null)
			n = n.getParent();
		return n == runningScene;
	}
}
