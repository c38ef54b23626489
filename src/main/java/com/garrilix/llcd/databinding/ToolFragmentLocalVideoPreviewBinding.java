/*
 * Gives typed access to the tool_fragment_local_video_preview layout. Static inflate and bind
 * methods create an instance that exposes the SurfaceView directly. A view model and a playback
 * listener are supplied through abstract setters. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the actual
 * inflation or binding against the layout resource.
 */
package com.garrilix.llcd.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.llcd.R;
import com.garrilix.llcd.ui.fragment.LocalVideoPreviewFragment;
import com.garrilix.llcd.viewmodel.LocalVideoPreviewViewModel;

public abstract class ToolFragmentLocalVideoPreviewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located in the layout, so callers can
   * reach the surface without going through the view model.
   */
  @NonNull
  public final SurfaceView videoSurfaceView;

  /**
   * The subclass reads this when it refreshes views; it changes only through setViewModel.
   */
  @Bindable
  protected LocalVideoPreviewViewModel viewModel;

  /**
   * Receives the layout's play, pause and next actions and may be null.
   */
  @Bindable
  protected LocalVideoPreviewFragment.PlaybackListener playbackListener;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass.
   */
  protected ToolFragmentLocalVideoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SurfaceView videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoSurfaceView = videoSurfaceView;
  }

  public abstract void setViewModel(@Nullable LocalVideoPreviewViewModel viewModel);

  public abstract void setPlaybackListener(
      @Nullable LocalVideoPreviewFragment.PlaybackListener playbackListener);

  @NonNull
  public static ToolFragmentLocalVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentLocalVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentLocalVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentLocalVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<ToolFragmentLocalVideoPreviewBinding>inflateInternal(inflater, R.layout.tool_fragment_local_video_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentLocalVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must attach it.
    return ViewDataBinding.<ToolFragmentLocalVideoPreviewBinding>inflateInternal(inflater, R.layout.tool_fragment_local_video_preview, null, false, component);
  }

  @Deprecated
  public static ToolFragmentLocalVideoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the base result is cast to the abstract type, so
    // callers never depend on the implementation class.
    return (ToolFragmentLocalVideoPreviewBinding)bind(component, view, R.layout.tool_fragment_local_video_preview);
  }
}
