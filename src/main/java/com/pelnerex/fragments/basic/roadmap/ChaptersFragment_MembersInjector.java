/*
 * Fills a ChaptersFragment's chapterPresentor field from a ChaptersPresntor provider.
 * injectMembers asks the provider once per call and passes the result to the static
 * injectChapterPresentor, which just assigns it. Because the assignment is direct, the field has
 * to be non-private and reachable from this package.
 */
package com.pelnerex.fragments.basic.roadmap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChaptersFragment_MembersInjector implements MembersInjector<ChaptersFragment> {
  private final Provider<ChaptersPresntor> chapterPresentorProvider;

  public ChaptersFragment_MembersInjector(
      Provider<ChaptersPresntor> chapterPresentorProvider) {
    this.chapterPresentorProvider = chapterPresentorProvider;
  }

  public static MembersInjector<ChaptersFragment> create(
      Provider<ChaptersPresntor> chapterPresentorProvider) {
    return new ChaptersFragment_MembersInjector(chapterPresentorProvider);
  }

  @Override
  public void injectMembers(ChaptersFragment instance) {
    injectChapterPresentor(instance, chapterPresentorProvider.get());
  }

  public static void injectChapterPresentor(ChaptersFragment instance,
      ChaptersPresntor chapterPresentor) {
    instance.chapterPresentor = chapterPresentor;
  }
}
